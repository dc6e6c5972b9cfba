/*
 * Lazily creates one shared EventLogger under the class lock, taking the given Activity as context
 * or, when it is null, the SDK context.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;

import sdk.SdkContext;

public final class ServiceHolder {

    public static EventLogger instance;

    private ServiceHolder() {}

    /**
     * Returns null and creates nothing when no context is available; once created, the same logger
     * comes back whatever Activity is passed.
     */
    public static EventLogger getInstance(Activity instance) {
        Context context = instance;
        synchronized (ServiceHolder.class) {
            if(instance == null) {
                context = SdkContext.getContext();
            }

            if(context == null) return null;
            else{
                if(ServiceHolder.instance == null){
                    ServiceHolder.instance = new EventLogger(context, SdkContext.getAppId());
                }

                return ServiceHolder.instance;
            }
        }
    }
}
