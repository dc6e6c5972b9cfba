/*
 * Wraps another zero-argument function and post-processes its result according to an index. Most
 * indices just cast the result to ViewModelStoreOwner, index 1 turns an SSL peer verification
 * failure into an empty list, and index 17 checks that a File is a DataStore preferences file
 * before returning it. The wrapped function is called again on every invoke, so nothing is cached
 * here.
 */
package app.review.ui;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class PreferencesFileProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke; values not listed, such as 22 and above, take the
     * ViewModelStoreOwner cast.
     */
    public final int index;
    public PreferencesFileProvider(kotlin.jvm.functions.Function0 provider,int index ) {
        super(0);
        this.index =index;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {

            case 0:
                // The cast throws ClassCastException when the wrapped function returns anything
                // that is not a ViewModelStoreOwner.
                return (ViewModelStoreOwner)this.provider.invoke();
            case 1:
                try {
                    // Lets the compiler accept the catch of the checked exception below.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // An SSLPeerUnverifiedException from the wrapped call yields an empty list
                    // instead of propagating, while other exceptions still propagate.
                    return (List)this.provider.invoke();
                } catch (SSLPeerUnverifiedException unverifiedException) {

                    return CollectionsKt.emptyList();
                }
            case 2:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 3:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 4:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 5:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 6:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 7:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 8:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 9:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 10:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 11:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 12:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 13:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 14:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 15:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 16:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 17:
                File file = (File)this.provider.invoke();
                Intrinsics.checkNotNullParameter(file, "<this>");
                String fileName = file.getName();
                Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                // Takes the text after the last dot: "settings.preferences_pb" gives
                // "preferences_pb" and passes, "settings.json" gives "json" and fails, and a name
                // with no dot yields the fallback and fails too.
                String extension = StringsKt.substringAfterLast(fileName, '.', "");
                // The extension of DataStore preferences files.
                String requiredExtension = "preferences_pb";
                if (!Intrinsics.areEqual(extension, requiredExtension)) {
                    String message = "File extension for file: " + file + " does not match required extension for Preferences file: " + requiredExtension;
                    // The message names the full file path and the expected extension.
                    throw new IllegalStateException(message.toString());
                }
                return file;

            case 18:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 19:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 20:
                return (ViewModelStoreOwner)this.provider.invoke();
            case 21:
                return (ViewModelStoreOwner)this.provider.invoke();

            default:
                return (ViewModelStoreOwner)this.provider.invoke();
        }
    }

    /**
     * Called once per invoke, whatever the index.
     */
    public final kotlin.jvm.functions.Function0 provider;

}
