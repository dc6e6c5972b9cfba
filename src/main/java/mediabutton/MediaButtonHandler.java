package mediabutton;

import app.bridge.DelegateHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.media.d_2;
import android.support.v4.media.e_2;
import android.support.v4.media.m_2;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.l_2;
import android.view.KeyEvent;

import java.util.Collections;
import java.util.HashSet;

/**
 * Sends the media key from the received intent to the session, then disconnects and finishes the
 * pending broadcast result.
 */
public final class MediaButtonHandler extends d_2 {

    public final Context context;

    /**
     * The broadcast stays pending until finish() is called, and finish() always comes last, after
     * disconnect.
     */
    public final BroadcastReceiver.PendingResult pendingResult;

    public final Intent intent;

    public m_2 holder;

    public MediaButtonHandler(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.context = context;
        this.intent = intent;
        this.pendingResult = pendingResult;
    }

    @Override // android.support.v4.media.d_2
    public final void a() {
        l_2 controller;
        e_2 holder3 = this.holder.a;
        // The compat token is built once from the session's token and cached in holder3.i; a null
        // platform token leaves it null.
        if (holder3.i == null) {
            MediaSession.Token token = holder3.b.getSessionToken();
            MediaSessionCompat$Token holder4;
            if (token != null) {
                holder4 = new MediaSessionCompat$Token(token, null);
            } else {
                Parcelable.Creator<MediaSessionCompat$Token> creator = MediaSessionCompat$Token.CREATOR;
                holder4 = null;
            }
            holder3.i = holder4;
        }
        MediaSessionCompat$Token token2 = holder3.i;
        // No controller can be built without a token, so this throws before any key is sent.
        if (token2 == null) {
            throw new IllegalArgumentException("sessionToken must not be null");
        } else {
            Collections.synchronizedSet(new HashSet<>());
            // API 29 and up uses a different controller class; both take the same context and
            // token.
            if (Build.VERSION.SDK_INT >= 29) {
                controller = new android.support.v4.media.session.m_2(this.context, token2);
            } else {
                controller = new l_2(this.context, token2);
            }
            // The key comes from the standard EXTRA_KEY_EVENT extra of the received intent.
            KeyEvent keyEvent = (KeyEvent) this.intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            if (keyEvent == null) {
                throw new IllegalArgumentException("KeyEvent may not be null");
            } else {
                controller.a.dispatchMediaButtonEvent(keyEvent);

                // unregister the callback messenger, then disconnect
                e_2 holder5 = this.holder.a;
                DelegateHolder messengerDelegate = holder5.g;
                if (messengerDelegate != null) {
                    Messenger messenger = holder5.h;
                    if (messenger != null) {
                        // A RemoteException is ignored so that disconnect and finish still run.
                        try {
                            messengerDelegate.sendMessage(7, null, messenger);
                        } catch (RemoteException unused) {
                        }
                    }
                }
                holder5.b.disconnect();
                this.pendingResult.finish();
            }
        }
    }

    @Override // android.support.v4.media.d_2
    public final void b() {
        // Same teardown as after a dispatch, but no key event is sent.
        e_2 holder2 = this.holder.a;
        DelegateHolder messengerDelegate = holder2.g;
        if (messengerDelegate != null) {
            Messenger messenger = holder2.h;
            if (messenger != null) {
                try {
                    messengerDelegate.sendMessage(7, null, messenger);
                } catch (RemoteException unused) {
                }
            }
        }
        holder2.b.disconnect();
        this.pendingResult.finish();
    }

    @Override // android.support.v4.media.d_2
    public final void c() {
        // Identical to b(): send message 7 if possible, disconnect, then finish.
        e_2 holder2 = this.holder.a;
        DelegateHolder messengerDelegate = holder2.g;
        if (messengerDelegate != null) {
            Messenger messenger = holder2.h;
            if (messenger != null) {
                try {
                    messengerDelegate.sendMessage(7, null, messenger);
                } catch (RemoteException unused) {
                }
            }
        }
        holder2.b.disconnect();
        this.pendingResult.finish();
    }
}
