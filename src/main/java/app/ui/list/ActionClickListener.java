/*
 * Routes a tap on a list row to one of four actions, picked by the type code. The actions open the
 * audio book detail screen, start the cartoon-by-character screen, or pass an image list to an
 * adapter's image callback. The owner adapter and the row position are fixed when the listener is
 * built, so each bind makes a new listener.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.NavController;

import com.bit.obtano.model.MediaTrack;
import com.bit.wunzin.ui.activity.CartoonByCharacterActivity;
import com.bit.obtano.ui.fragment.AudioBookDetailArgs;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import app.gallery.GalleryAdapter;
import kotlin.jvm.functions.Function3;
import androidx.navigation.Navigation;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks both the action and the adapter class that owner is cast to. A code that does not
     * match the owner's class fails with ClassCastException at click time.
     */
    public final int type;
    public final RecyclerView.Adapter owner;
    /**
     * Row index taken at bind time; it is not read again from the adapter when the click happens.
     */
    public final int position;

    public ActionClickListener(RecyclerView.Adapter owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HomeAdapter homeAdapter = (HomeAdapter) this.owner;
                NavController navController = Navigation.findNavController(view);
                // The track at the stored position gives the id passed in the detail screen's
                // arguments.
                String uniqIdx = ((MediaTrack) homeAdapter.items.get(this.position)).getUniqIdx();
                navController.navigate(new AudioBookDetailArgs(uniqIdx));
                return;
            }
            case 1: {
                MultiTypeAdapter2 characterAdapter = (MultiTypeAdapter2) this.owner;
                Context context = characterAdapter.context;
                Intent intent = new Intent(context, CartoonByCharacterActivity.class);
                // The stored position itself is sent as the "character_id" extra.
                intent.putExtra("character_id", this.position);
                context.startActivity(intent);
                return;
            }
            case 2: {
                ImageListAdapter imageListAdapter = (ImageListAdapter) this.owner;
                Function3 function3 = imageListAdapter.onImageClick;
                // With no image callback set, the tap does nothing.
                if (function3 != null) {
                    ArrayList images = imageListAdapter.images;
                    Integer index = this.position;
                    function3.invoke(images, imageListAdapter.label, index);
                }
                return;
            }
            // Every code other than 0, 1 or 2 comes here and treats the owner as a GalleryAdapter.
            default: {
                GalleryAdapter galleryAdapter = (GalleryAdapter) this.owner;
                Function3 function3 = galleryAdapter.onImageClick;
                if (function3 != null) {
                    ArrayList images = galleryAdapter.images;
                    Integer index = this.position;
                    function3.invoke(images, galleryAdapter.label, index);
                }
                return;
            }
        }
    }
}
