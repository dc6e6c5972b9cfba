/*
 * Shows a post's comments in a WebView inside a fragment with a back toolbar. The argument read in
 * onCreate goes to the view model through SubmitCommentAction each time the fragment resumes.
 * Comment state coming back from the view model is passed to SocialCommentStateObserver while the
 * view exists. onCreateView must run before onViewCreated, because onViewCreated reads the binding
 * that onCreateView builds.
 */
package com.bit.obtano.social.post.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.bit.obtano.R
import app.databinding.SocialCommentBinding
import app.core.SessionPrefs
import app.review.ui.ActionClickListener
import app.social.handlers.SocialCommentFragmentBase
import app.social.handlers.SocialCommentStateObserver
import app.social.SocialCommentViewModel
import feed.SubmitCommentAction
import app.databinding.ToolbarBackBinding
import app.ui.ForwardingWebViewClient
import kotlinx.coroutines.launch
import javax.inject.Inject

class SocialCommentFragment : SocialCommentFragmentBase() {
    /**
     * Created on first access and scoped to this fragment, so onResume launches work on the same
     * instance whose commentState onViewCreated observes.
     */
    val viewModel: SocialCommentViewModel by lazy { ViewModelProvider(this).get(SocialCommentViewModel::class.java) }
    lateinit var binding: SocialCommentBinding

    /**
     * Starts empty, but onCreate overwrites it with the argument, which is null when the argument
     * is absent; onResume then launches nothing.
     */
    @JvmField var postId: String? = ""

    @Inject
    lateinit var prefUtil: SessionPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The comments page URL, put under "commentWebView" by the screen that opens this one.
        postId = arguments?.getString("commentWebView")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_social_comment, container, false)
        // Holds the ID of the view being looked up next, so a null lookup leaves the exception
        // naming that first missing view; for example, if progress_bar is absent, resourceID is
        // R.id.progress_bar when the nested checks fall through.
        var resourceID: Int = R.id.include_toolbar
        val includeToolbar = ViewBindings.findChildViewById<View>(view, R.id.include_toolbar)
        if (includeToolbar != null) {
            val author = ToolbarBackBinding.bind(includeToolbar)
            resourceID = R.id.main
            val main = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.main)
            if (main != null) {
                resourceID = R.id.progress_bar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                if (progressBar != null) {
                    resourceID = R.id.web_view
                    val webView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view)
                    if (webView != null) {
                        // Built only once all four children are found; the cast assumes the
                        // layout's root is a ConstraintLayout.
                        this.binding = SocialCommentBinding(
                            view as ConstraintLayout,
                            author,
                            main,
                            progressBar,
                            webView
                        )
                        val root = this.binding.root
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(resourceID)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to this screen launches the
        // action again.
        postId?.let {
            viewModel.run {
                viewModelScope.launch(block = SubmitCommentAction(this, it, null))
            }
        }
    }

    override fun   onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.webView.webViewClient = ForwardingWebViewClient(9, this)
        //We enable JavaScript in the WebView
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        val stateObserver = SocialCommentStateObserver(this)
        // Tied to the view lifecycle, so updates stop once the view is destroyed and a recreated
        // view gets a fresh observer.
        viewModel.commentState.observe(viewLifecycleOwner) { stateObserver.invoke(it) }
        binding.includeToolbar.button.setOnClickListener(ActionClickListener(10, this))
    }
}
