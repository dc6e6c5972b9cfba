/*
 * Handles clicks on the post-creation screen, with the constructor's Int picking one of four
 * actions: request storage access and open the image picker, drop the chosen photos, submit the
 * post, or focus the text field. The branches share state held by the activity, chiefly the items
 * list of multipart parts and the selectedUris list. The submit branch rebuilds items from
 * selectedUris right before it launches the upload.
 */
package app.social.handlers

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.core.FileUploadBody
import app.social.handlers.UploadProgressHolder as CodecPickerHolder
import com.bit.obtano.social.post.ui.CreatePostActivity
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import viewmodel.PostSubmitCoroutine

class CreatePostClickListener(val activity: CreatePostActivity, val i: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (i) {
            0 -> {
                val i3 = Build.VERSION.SDK_INT
                val i4 = activity.permissionRequestCode
                // From API 33 the permission checked is READ_MEDIA_IMAGES; below that it is
                // READ_EXTERNAL_STORAGE.
                if (i3 >= 33) {
                    // A result other than 0 (PERMISSION_GRANTED) requests the permission with the
                    // activity's request code and returns, so the picker opens only on a click
                    // made while the permission is already held.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != 0) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf("android.permission.READ_MEDIA_IMAGES"),
                            i4
                        )
                        return
                    }
                } else if (i3 >= 30) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
                            i4
                        )
                        return
                    }
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
                        i4
                    )
                    return
                }
                activity.openFilePicker()
            }

            1 -> {
                (activity.binding.addPhotoLayout.frameLayout as FrameLayout).visibility = View.VISIBLE
                // Clearing both lists keeps the next submit from sending photos removed here.
                activity.items.clear()
                activity.selectedUris.clear()
                activity.binding.img.visibility = View.GONE
                activity.binding.photo.setImageDrawable(null)
                // Refreshes the submit button from the current text now that no photo is attached.
                activity.updateSubmitButton(activity.binding.textField.text.toString())

            }

            2 -> {
                val imageFileList = activity.selectedUris
                activity.items.clear()
                if (imageFileList.isNotEmpty()) {
                    // Inside this loop i is the index, shadowing the constructor property; each
                    // file becomes a "thumb[]" part whose body also receives that index and the
                    // activity.
                    for (i in imageFileList.indices) {
                        val file = imageFileList[i]
                        val requestFile = FileUploadBody(file, CodecPickerHolder(i, activity))

                        activity.items.add(MultipartBody.Part.createFormData("thumb[]", file.name, requestFile))
                    }
                }

                val viewModel = activity.viewModel
                val profileId = activity.prefUtil.profileId.toString()
                val profileId2 = activity.prefUtil.profileId.toString()
                // With no extras this gives the string "null"; with extras but no key it gives
                // "0", since Bundle.getInt defaults to 0.
                val stringExtra = activity.intent.extras?.getInt("author_id").toString()
                val message = activity.binding.textField.text.toString()
                viewModel.viewModelScope.launch(
                    block = PostSubmitCoroutine(viewModel, profileId, profileId2, stringExtra, message, activity.items)
                )
            }

            else -> {
                // A click focuses the text field and asks for the soft keyboard only when items is
                // empty.
                if (activity.items.isEmpty()) {
                    activity.binding.textField.requestFocus()
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(activity.binding.textField, InputMethodManager.SHOW_IMPLICIT)
                }

            }
        }
    }
}
