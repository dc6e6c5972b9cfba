package app.nav;

import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParserException;

public final class NavTypeResolver
{
    /**
     * Resolve and validate NavType based on expected and found types.
     */
    public static NavType resolveNavType(
            TypedValue value,
            NavType foundType,
            NavType expectedNavType,
            String expectedTypeName,
            String foundTypeName
    ) throws XmlPullParserException {
        Intrinsics.checkNotNullParameter(expectedNavType, "expectedNavType");

        // A found type differing from the expected one is rejected. The message gives both names
        // and value.data. When foundType is non-null, the returned type equals expectedNavType.
        if (foundType != null && foundType != expectedNavType) {
            throw new XmlPullParserException(
                    "Type is " + expectedTypeName + " but found " + foundTypeName + ": " + value.data
            );
        }

        // If no explicit foundType given, fall back to expectedNavType
        return (foundType != null) ? foundType : expectedNavType;
    }

    /**
     * A private constructor, so only the static method is used.
     */
    private NavTypeResolver() { /* no instances */ }
}
