/*
 * Parses one name[=value] parameter at a time from a header value string into a list of
 * HeaderValueParam that is created only when the first non-blank name is added, and reads that
 * list back as empty if it was never created. It also holds card methods that read and update a
 * drawable reached through a card delegate, recomputing the delegate's padding after each
 * elevation change.
 */
package ch.qos.logback.core.net.ssl;

import androidx.cardview.widget.CardView$a;

import io.ktor.http.HeaderValueParam;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class b {
    // Parses one name[=value] parameter from start, adds it to params and returns where parsing stopped.
    public static final int parseHeaderValueParameter(String text, int start, Lazy<ArrayList<HeaderValueParam>> params) {
        // index is declared outside the loop so that, if no separator is found, it equals
        // text.length() and serves as the name's end.
        int index;
        for (index = start; index <= StringsKt.getLastIndex(text); index++) {
            char ch = text.charAt(index);
            if (ch == '=') {
                int valueStart = index + 1;
                Pair<Integer, String> value;
                // An '=' as the last character gives an empty value, and parsing stops at the end
                // of the text.
                if (text.length() == valueStart) {
                    value = new Pair<>(valueStart, "");
                } else if (text.charAt(valueStart) != '"') {
                    // An unquoted value runs up to the next ';' or ',' or to the end, and the
                    // returned end points at that separator, so "a=1; b=2" from 0 yields value "1"
                    // and returns 3.
                    int valueEnd = valueStart;
                    while (valueEnd <= StringsKt.getLastIndex(text)) {
                        char c = text.charAt(valueEnd);
                        if (c == ';' || c == ',') {
                            break;
                        }
                        valueEnd++;
                    }
                    value = new Pair<>(valueEnd, subtrim(text, valueStart, valueEnd));
                } else {
                    // Scanning of a quoted value starts just after the opening quote.
                    int pos = valueStart + 1;
                    StringBuilder sb = new StringBuilder();
                    value = null;
                    while (pos <= StringsKt.getLastIndex(text)) {
                        char c = text.charAt(pos);
                        if (c == '"') {
                            int afterQuote = pos + 1;
                            int next = afterQuote;
                            while (next < text.length() && text.charAt(next) == ' ') {
                                next++;
                            }
                            // A quote ends the value only when optional spaces and then the end of
                            // the text or a ';' follow; a quote followed by anything else, ','
                            // included, is kept as a literal character.
                            if (next == text.length() || text.charAt(next) == ';') {
                                // The returned end is just past the closing quote, before any
                                // spaces that were skipped.
                                value = new Pair<>(afterQuote, sb.toString());
                                break;
                            }
                        }
                        // A backslash copies the next character and skips both, but one in the
                        // last three positions of the text is appended as is.
                        if (c == '\\' && pos < StringsKt.getLastIndex(text) - 2) {
                            sb.append(text.charAt(pos + 1));
                            pos += 2;
                        } else {
                            sb.append(c);
                            pos++;
                        }
                    }
                    if (value == null) {
                        // No closing quote: keep the opening quote in the value.
                        value = new Pair<>(pos, "\"" + sb.toString());
                    }
                }
                // The name spans from start to the '=' and is trimmed in addParam.
                int end = value.getFirst();
                addParam(params, text, start, index, value.getSecond());
                return end;
            }
            // A separator reached before any '=' gives a parameter with an empty value, and the
            // separator's index is returned.
            if (ch == ';' || ch == ',') {
                addParam(params, text, start, index, "");
                return index;
            }
        }
        // With no '=' and no separator, the whole rest of the text is the name and index equals
        // text.length().
        addParam(params, text, start, index, "");
        return index;
    }

    public static final void addParam(Lazy<ArrayList<HeaderValueParam>> params, String text, int start, int end, String value) {
        String name = subtrim(text, start, end);
        // Blank names, for example between ";;", are dropped without creating the lazy list.
        if (name.length() == 0) {
            return;
        }
        params.getValue().add(new HeaderValueParam(name, value));
    }

    /**
     * Fails with a ClassCastException if the delegate is not a CardView$a.
     */
    public androidx.cardview.widget.b getCardBackground(androidx.cardview.widget.a cardDelegate) {
        return (androidx.cardview.widget.b) ((CardView$a) cardDelegate).a;
    }

    public float getMaxElevation(androidx.cardview.widget.a cardDelegate) {
        return getCardBackground(cardDelegate).e;
    }

    public float getRadius(androidx.cardview.widget.a cardDelegate) {
        return getCardBackground(cardDelegate).a;
    }

    public void setMaxElevation(androidx.cardview.widget.a cardDelegate, float elevation) {
        androidx.cardview.widget.b drawable = getCardBackground(cardDelegate);
        CardView$a delegate = (CardView$a) cardDelegate;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean overlapFlag = delegate.a();
        // The drawable is changed and redrawn only when the elevation or one of the two flags
        // differs from what it holds.
        if (elevation != drawable.e || drawable.f != useCompatPadding || drawable.g != overlapFlag) {
            drawable.e = elevation;
            drawable.f = useCompatPadding;
            drawable.g = overlapFlag;
            drawable.c(null);
            drawable.invalidateSelf();
        }
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.b(0, 0, 0, 0);
        } else {
            // getMaxElevation returns the elevation stored above, and that value is used here as
            // padding.
            float padding = getMaxElevation(cardDelegate);
            float radius = getRadius(cardDelegate);
            // Math.ceil rounds the padding up, so 4.2 becomes 5 and the inset never falls short of
            // the computed value.
            int horizontal = (int) Math.ceil(androidx.cardview.widget.c.a(padding, radius, delegate.a()));
            int vertical = (int) Math.ceil(androidx.cardview.widget.c.b(padding, radius, delegate.a()));
            delegate.b(horizontal, vertical, horizontal, vertical);
        }
    }

    /**
     * Takes the characters from start up to but not including end, then trims them, so " a " gives
     * "a".
     */
    public static final String subtrim(String text, int start, int end) {
        return StringsKt.trim(text.substring(start, end)).toString();
    }

    /**
     * Checks isInitialized first, so reading the result never creates the list when no parameter
     * was added.
     */
    public static final List<HeaderValueParam> valueOrEmpty(Lazy<ArrayList<HeaderValueParam>> params) {
        return params.isInitialized() ? params.getValue() : CollectionsKt.emptyList();
    }
}
