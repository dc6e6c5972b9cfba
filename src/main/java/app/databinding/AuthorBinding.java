/*
 * Serves as one binding type for several unrelated layouts, told apart by the kind field, and each
 * constructor fills only the fields its kind uses, leaving the rest null. The public constructors
 * take views by position plus a kind code and cast each position to the type that code calls for.
 * The private constructor instead reads views from a name-keyed map, which bind fills after
 * checking that every required child view is present. The mutable Object fields let the same class
 * also serve as a loose holder that callers fill after construction.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bit.obtano.R;
import com.hbb20.CountryCodePicker;

/**
 * The screen and row bindings the shrinker merged into one class; {@code kind} says which layout the views come from: 13 the operator payment page, 14 phone login, 15 search, 16 phone verification, 25 and 27 list rows, 0 a downloaded-issue row.
 */
public class AuthorBinding implements ViewBinding {

    /** Which layout this binding holds (the constructor's last argument). */
    public final int kind;
    /**
     * Set from the first argument; it is null only in the empty holder made by the no-argument
     * constructor.
     */
    public final View root;
    public final ImageView backButton;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;
    /**
     * Set for kind 14 from the first view and for kind 15 from the fourth; its two aliases copy
     * it, so they are null whenever it is.
     */
    public final TextView titleView;
    /** Same view as {@link #titleView}. */
    public final TextView sendButton;
    /** Same view as {@link #titleView}. */
    public final TextView emptyText;
    public final EditText otpInput;
    public final EditText phoneInput;
    public final LinearLayout otpLayout;
    /**
     * Filled only for kind 15 or from the map, so resultGrid is null for every other kind.
     */
    public final GridView gridView;
    /** Same view as {@link #gridView}. */
    public final GridView resultGrid;
    public final SearchView searchView;
    public final TextView titleText;
    public final CountryCodePicker countryCodePicker;
    public final TextView footerText;
    /**
     * image, title and subtitle are filled only for kinds 25 and 27 by the four-view constructor,
     * or from the map.
     */
    public final View image;
    public final View title;
    public final View subtitle;
    /**
     * thumbImage, labelText and badgeImage are filled only through the map, that is, by bind.
     */
    public final View thumbImage;
    public final View labelText;
    public final View badgeImage;

    /**
     * The unsubscribe dialog's holder (kind -1, built with no views): the account screen stores
     * the context, its action listener, the dialog's views (kind 30) and the dialog itself here.
     */
    public Object context;
    public Object listener;
    public Object views;
    public Object dialog;
    /** In the unsubscribe dialog's views (kind 30): the free-text reason field. */
    public Object content;

    /** An empty holder; see {@link #context}. */
    public AuthorBinding() {
        // Delegates with kind -1 and all-null views, so every final view field, root included, is
        // null and only the Object fields carry data.
        this(null, null, null, null, -1);
    }

    /**
     * The unsubscribe dialog's views (kind 30): {@code context} and {@link #root} the scrolling
     * root, {@code listener} the reason group, {@code content} the reason field, {@code dialog}
     * the send button.
     */
    public AuthorBinding(View root, View heading, View reasonInput, View reasonGroup, View sendText) {
        // Delegates with kind 30 and only the root, so every typed view field stays null and the
        // dialog's views live in the Object fields.
        this(root, null, null, null, 30);
        this.context = root;
        this.listener = reasonGroup;
        this.content = reasonInput;
        this.dialog = sendText;
    }

    /**
     * Four-view form: only kinds 25 and 27 keep v1 to v3; for any other kind they are dropped and
     * only root and kind are stored.
     */
    public AuthorBinding(View root, View v1, View v2, View v3, int kind) {
        this.kind = kind;
        this.root = root;
        this.backButton = null;
        this.progressBar = null;
        this.toolbar = null;
        this.webView = null;
        this.titleView = null;
        this.otpInput = null;
        this.phoneInput = null;
        this.otpLayout = null;
        this.gridView = null;
        this.searchView = null;
        this.titleText = null;
        this.countryCodePicker = null;
        this.footerText = null;
        // Example: kind 25 with (row, pic, name, info) gives image=pic, title=name and
        // subtitle=info; kind 13 gives all three null.
        this.image = kind == 25 ? v1 : kind == 27 ? v1 : null;
        this.title = kind == 25 ? v2 : kind == 27 ? v2 : null;
        this.subtitle = kind == 25 ? v3 : kind == 27 ? v3 : null;
        this.thumbImage = null;
        this.labelText = null;
        this.badgeImage = null;
        // This constructor always leaves gridView and titleView null, so these aliases are null
        // too; they come last because they read fields set above.
        this.resultGrid = this.gridView;
        this.emptyText = this.titleView;
        this.sendButton = this.titleView;
    }

    /**
     * Five-view form: each kind reads v1 to v4 in its own order and casts them, so a non-null view
     * of the wrong type for the kind throws ClassCastException here; an unknown kind leaves every
     * typed field null.
     */
    public AuthorBinding(View root, View v1, View v2, View v3, View v4, int kind) {
        this.kind = kind;
        this.root = root;
        this.backButton = kind == 13 ? (ImageView) v1 : null;
        this.progressBar = kind == 13 ? (ProgressBar) v2 : null;
        // The toolbar comes from v3 for both kind 13 and kind 15.
        this.toolbar = kind == 13 ? (Toolbar) v3 : kind == 15 ? (Toolbar) v3 : null;
        this.webView = kind == 13 ? (WebView) v4 : null;
        // Example: kind 14 takes titleView from v1 and kind 15 from v4, so a caller must put the
        // title where its kind expects it.
        this.titleView = kind == 14 ? (TextView) v1 : kind == 15 ? (TextView) v4 : null;
        this.otpInput = kind == 14 ? (EditText) v2 : null;
        // Kinds 14 and 16 both read the phone field from v3.
        this.phoneInput = kind == 14 ? (EditText) v3 : kind == 16 ? (EditText) v3 : null;
        this.otpLayout = kind == 14 ? (LinearLayout) v4 : null;
        this.gridView = kind == 15 ? (GridView) v1 : null;
        this.searchView = kind == 15 ? (SearchView) v2 : null;
        this.titleText = kind == 16 ? (TextView) v1 : null;
        this.countryCodePicker = kind == 16 ? (CountryCodePicker) v2 : null;
        this.footerText = kind == 16 ? (TextView) v4 : null;
        this.image = null;
        this.title = null;
        this.subtitle = null;
        this.thumbImage = null;
        this.labelText = null;
        this.badgeImage = null;
        this.resultGrid = this.gridView;
        this.emptyText = this.titleView;
        this.sendButton = this.titleView;
    }

    /**
     * Map form, used by bind: each field is looked up by its own key, so a key that was never put
     * gives null, and a value of the wrong type fails its cast here.
     */
    private AuthorBinding(int kind, View root, java.util.Map<String, View> views) {
        this.kind = kind;
        this.root = root;
        this.backButton = (ImageView) views.get("backButton");
        this.progressBar = (ProgressBar) views.get("progressBar");
        this.toolbar = (Toolbar) views.get("toolbar");
        this.webView = (WebView) views.get("webView");
        this.titleView = (TextView) views.get("titleView");
        this.otpInput = (EditText) views.get("otpInput");
        this.phoneInput = (EditText) views.get("phoneInput");
        this.otpLayout = (LinearLayout) views.get("otpLayout");
        this.gridView = (GridView) views.get("gridView");
        this.searchView = (SearchView) views.get("searchView");
        this.titleText = (TextView) views.get("titleText");
        this.countryCodePicker = (CountryCodePicker) views.get("countryCodePicker");
        this.footerText = (TextView) views.get("footerText");
        this.image = views.get("image");
        this.title = views.get("title");
        this.subtitle = views.get("subtitle");
        this.thumbImage = views.get("thumbImage");
        this.labelText = views.get("labelText");
        this.badgeImage = views.get("badgeImage");
        this.resultGrid = this.gridView;
        this.emptyText = this.titleView;
        this.sendButton = this.titleView;
    }

    /** Binds layout/item_item_adapter_00d2.xml. */
    public static AuthorBinding bind(View rootView) {
        // Each required view is found, checked and put under the key the private constructor reads
        // for it.
        java.util.Map<String, View> views = new java.util.HashMap<>();
        View thumbImage = ViewBindings.findChildViewById(rootView, R.id.author_thumb);
        // The first missing view stops the bind with its resource name in the message, so no
        // binding is ever built without it.
        if (thumbImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.author_thumb));
        }
        views.put("thumbImage", thumbImage);
        View titleText = ViewBindings.findChildViewById(rootView, R.id.author_title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.author_title));
        }
        // Stored under titleText, which the private constructor casts to TextView; the other three
        // keys are read as plain View.
        views.put("titleText", titleText);
        View labelText = ViewBindings.findChildViewById(rootView, R.id.author_label);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.author_label));
        }
        views.put("labelText", labelText);
        View badgeImage = ViewBindings.findChildViewById(rootView, R.id.author_badge);
        if (badgeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.author_badge));
        }
        views.put("badgeImage", badgeImage);
        // Kind 0; only thumbImage, titleText, labelText and badgeImage are in the map, so every
        // other view field, gridView and titleView included, is null.
        return new AuthorBinding(0, rootView, views);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** In the web-page error layout (kind 31, see LayoutErrorBinding): the layout shown in place of the page. */
    public Object container;
    /** In the menu dialog's holder: the handler its item clicks go to (a FragmentActionHandler). */
    public Object handler;
}
