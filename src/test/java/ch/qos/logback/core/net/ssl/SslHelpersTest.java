/*
 * Three plain JUnit tests, run without Robolectric, that pin the expected outputs of this
 * package's helpers for fixed inputs. One covers the string and number helpers, one covers
 * parseHeaderValueParameter writing into a lazily created list, and one covers the context getter.
 */
package ch.qos.logback.core.net.ssl;

import static org.junit.Assert.*;

import ch.qos.logback.core.ContextBase;
import io.ktor.http.HeaderValueParam;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.junit.Test;

public class SslHelpersTest {
    @Test
    public void escapesAbbreviatesAndConvertsLightness() {
        a util = new a();
        StringBuffer buf = new StringBuffer();
        // Both calls append to the same buffer, so the expected text is the two results joined
        // together.
        util.escape("%", buf, '%', 0);
        util.escape("%", buf, 'n', 0);
        assertEquals("%\\n", buf.toString());
        assertEquals("Foo", util.abbreviate("ch.qos.Foo"));
        assertEquals("Foo", util.abbreviate("Foo"));
        assertEquals("", util.abbreviate("a."));
        assertEquals(0xFF000000, a.argbFromLstar(0.5f));
        assertEquals(0xFF777777, a.argbFromLstar(50f));
        assertEquals(0xFFFFFFFF, a.argbFromLstar(99.5f));
        assertEquals(0f, a.linearized(0), 0f);
        assertEquals(100f, a.linearized(255), 1e-3f);
        assertEquals(18.42f, a.midGrayY(), 0.01f);
    }

    /**
     * Each call returns a new, uninitialized Kotlin Lazy, so each case starts with no list
     * created.
     */
    private static Lazy<ArrayList<HeaderValueParam>> params() {
        return LazyKt.lazy(ArrayList::new);
    }

    @Test
    public void parsesHeaderParameters() {
        Lazy<ArrayList<HeaderValueParam>> l = params();
        assertEquals(3, b.parseHeaderValueParameter("a=b", 0, l));
        String text = "a=\"x\\\"y\"; c";
        // The string is a="x\"y"; c, 11 characters long: 8 is the index of the semicolon, and
        // parsing again from index 9 is expected to end at 11, the end of the text.
        assertEquals(8, b.parseHeaderValueParameter(text, 0, l));
        assertEquals(11, b.parseHeaderValueParameter(text, 9, l));
        assertEquals(7, b.parseHeaderValueParameter("a=\"open", 0, l));
        assertEquals(1, b.parseHeaderValueParameter("n;", 0, l));
        assertEquals(List.of(new HeaderValueParam("a", "b"), new HeaderValueParam("a", "x\"y"), new HeaderValueParam("c", ""),
                new HeaderValueParam("a", "\"open"), new HeaderValueParam("n", "")), b.valueOrEmpty(l));
        Lazy<ArrayList<HeaderValueParam>> empty = params();
        // For " =v" the expected return is still the end, 3, but nothing is added, and
        // isInitialized stays false, so valueOrEmpty must not force the lazy list into being.
        assertEquals(3, b.parseHeaderValueParameter(" =v", 0, empty));
        assertTrue(b.valueOrEmpty(empty).isEmpty());
        assertFalse(empty.isInitialized());
    }

    @Test
    public void componentGetsItsContext() {
        ContextBase context = new ContextBase();
        assertSame(context, new e(context).getContext());
        assertNull(new e().getContext());
    }
}
