/*
 * Empty Activity subclass that adds nothing to Activity's default behavior.
 */
package com.seldezo.momo.home.ui.activity;

import android.app.Activity;

public class HomeActivity3 extends Activity {
}
