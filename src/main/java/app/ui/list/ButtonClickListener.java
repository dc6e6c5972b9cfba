/*
 * Turns a click into a navigation step chosen by kind, a code fixed at construction. Kinds 1, 2
 * and 4 open the book category destination with a category key and an empty second argument. Kinds
 * 0, 3, 5 and 8 fire bare navigation actions, kinds 6 and 7 navigate to one destination with a
 * "page" argument of "book" or "series", and kind 9 goes back up. Any other kind does nothing. The
 * clicked view must sit inside a navigation host, because each case looks up its controller from
 * the view.
 */
package app.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bit.obtano.ui.fragment.BookCategoryDirections;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {

  /**
   * Selects the case in onClick; a value outside 0 to 9 makes the listener do nothing.
   */
  public final int kind;

  public ButtonClickListener(int kind) {
    this.kind = kind;
  }

  @Override
  public void onClick(final View v) {
    switch (kind) {
      case 0:
        Intrinsics.checkNotNull(v);
        final NavController controller1 = Navigation.findNavController(v);
        controller1.navigate(new ActionOnlyNavDirections(2131361975));
        break;
      case 1:
        Navigation.findNavController(v).navigate(new BookCategoryDirections("paid_audio_books", ""));
        break;
      case 2:
        Navigation.findNavController(v).navigate(new BookCategoryDirections("free_audio_books", ""));
        break;
      case 3:
        Navigation.findNavController(v).navigate(new ActionOnlyNavDirections(2131361927));
        break;
      case 4:
        Navigation.findNavController(v).navigate(new BookCategoryDirections("latest", ""));
        break;
      case 5:
        Navigation.findNavController(v).navigate(new ActionOnlyNavDirections(2131361949));
        break;
      case 6: {
        final NavController controller = Navigation.findNavController(v);
        // The map always holds "page", so the containsKey check always passes and the bundle
        // carries "page" = "book".
        final HashMap<String, String> args = new HashMap<>();
        args.put("page", "book");
        final Bundle bundle = new Bundle();
        if (args.containsKey("page")) {
          bundle.putString("page", args.get("page"));
        }
        // Passing null options navigates with the destination's default options.
        controller.navigate(2131361950, bundle, null);
        break;
      }
      case 7: {
        final NavController controller = Navigation.findNavController(v);
        final HashMap<String, String> args = new HashMap<>();
        // Same steps as kind 6 with "series", so both kinds reach one destination and differ only
        // in the page argument.
        args.put("page", "series");
        final Bundle bundle = new Bundle();
        if (args.containsKey("page")) {
          bundle.putString("page", args.get("page"));
        }
        controller.navigate(2131361950, bundle, null);
        break;
      }
      case 8:
        Navigation.findNavController(v).navigate(new ActionOnlyNavDirections(2131361948));
        break;
      case 9:
        Intrinsics.checkNotNull(v);
        final NavController navController = Navigation.findNavController(v);
        // navigateUp returns false when there is no destination to go up to, and then nothing
        // changes.
        navController.navigateUp();
        break;
    }

  }

  private void clickNoop(View view) {
  }

}
