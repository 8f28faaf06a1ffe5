// Stands in for PayU's analytics state: c (an L2 CTA was clicked), lastEventTime (time of the last recorded click).
package com.payu.ui.model.utils;

public class a {
    public static boolean c;
    public static long lastEventTime;
}
