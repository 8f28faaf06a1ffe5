// Stands in for androidx cardview's card delegate type (CardViewDelegate) under its short name.
package androidx.cardview.widget;

/**
 * No methods, unlike the library's delegate.
 */
public interface a {
}
