package app.review.ui;

import K7.C_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import e8.u_2;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Wraps another provider and adjusts its result by index: most indices cast it, 1 tolerates one
 * failure, and 17 validates a file.
 */
public final class PreferencesFileProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public PreferencesFileProvider(kotlin.jvm.functions.Function0 provider,int index ) {
        super(0);
        this.index =index;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {

            // Most indices cast the result to ViewModelStoreOwner; a provider returning another type fails here
            // with ClassCastException.
            case 0:
                return (ViewModelStoreOwner)this.provider.b();
            case 1:
                try {
                    // Lets the compiler accept the catch of the checked exception below.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Index 1 returns the provider's list, or C_2.a if the provider throws
                    // SSLPeerUnverifiedException.
                    return (List)this.provider.b();
                } catch (SSLPeerUnverifiedException unverifiedException) {

                    return C_2.a;
                }
            case 2:
                return (ViewModelStoreOwner)this.provider.b();
            case 3:
                return (ViewModelStoreOwner)this.provider.b();
            case 4:
                return (ViewModelStoreOwner)this.provider.b();
            case 5:
                return (ViewModelStoreOwner)this.provider.b();
            case 6:
                return (ViewModelStoreOwner)this.provider.b();
            case 7:
                return (ViewModelStoreOwner)this.provider.b();
            case 8:
                return (ViewModelStoreOwner)this.provider.b();
            case 9:
                return (ViewModelStoreOwner)this.provider.b();
            case 10:
                return (ViewModelStoreOwner)this.provider.b();
            case 11:
                return (ViewModelStoreOwner)this.provider.b();
            case 12:
                return (ViewModelStoreOwner)this.provider.b();
            case 13:
                return (ViewModelStoreOwner)this.provider.b();
            case 14:
                return (ViewModelStoreOwner)this.provider.b();
            case 15:
                return (ViewModelStoreOwner)this.provider.b();
            case 16:
                return (ViewModelStoreOwner)this.provider.b();
            case 17:
                // Index 17 accepts a file only when its extension equals h0.j_2.b exactly; any
                // other name is rejected with IllegalStateException naming the file.
                File file = (File)this.provider.b();
                Intrinsics.checkNotNullParameter(file, "<this>");
                String fileName = file.getName();
                Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                String extension = u_2.D(fileName, "");
                h0.j_2.a.getClass();
                String requiredExtension = h0.j_2.b;
                if (!Intrinsics.areEqual(extension, requiredExtension)) {
                    String message = "File extension for file: " + file + " does not match required extension for Preferences file: " + requiredExtension;
                    throw new IllegalStateException(message.toString());
                }
                // The file itself is returned unchanged once the check passes.
                return file;

            case 18:
                return (ViewModelStoreOwner)this.provider.b();
            case 19:
                return (ViewModelStoreOwner)this.provider.b();
            case 20:
                return (ViewModelStoreOwner)this.provider.b();
            case 21:
                return (ViewModelStoreOwner)this.provider.b();

            // Unknown indices behave like the plain cast cases.
            default:
                return (ViewModelStoreOwner)this.provider.b();
        }
    }

    public final kotlin.jvm.functions.Function0 provider;

}
