/*
 * Tests whether an input matches a component's pattern in full, compiling patterns through a
 * size-limited ComponentRef cache.
 */
package app.support;

import metadata.BookByRankComponent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import regex.ComponentRef;

/**
 * Matches input against the pattern of a {@link BookByRankComponent}, compiling
 * patterns through a cache of up to 100 entries.
 */

public final class RegexMatchCache {
    public final ComponentRef cache = new ComponentRef(100);

    private RegexMatchCache() {
    }

    /**
     * Each call creates a new instance with its own cache.
     */
    public static RegexMatchCache getInstance() {
        return new RegexMatchCache();
    }


    public final boolean matches(CharSequence charSequence, BookByRankComponent msgProcessor) {
        boolean result = false;
        String pattern = msgProcessor.pattern;
        // An empty pattern never matches and never reaches the cache.
        if (pattern.length() == 0) {
            result = false;
        } else {
            Pattern p = this.cache.getPattern(pattern);
            Matcher m = p.matcher(charSequence);
            // The pattern must match the whole input: with "ab" and input "abc", lookingAt
            // succeeds but matches fails, so the result is false.
            if (m.lookingAt()) {
                result = m.matches();
            }
        }
        return result;
    }
}
