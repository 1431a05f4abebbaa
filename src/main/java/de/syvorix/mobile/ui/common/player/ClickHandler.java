/*
 * The fragment's WeatherLocationViewModel is read through its delegate, and confirm() runs before
 * dismiss(). The choice is therefore stored while the fragment is still open.
 */
package de.syvorix.mobile.ui.common.player;

import android.view.View;

import de.syvorix.mobile.ui.home.weatherlocation.SelectLocationFragment;

import viewmodel.WeatherLocationViewModel;

/** The picker's done button: keeps the picked location and closes the picker. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final SelectLocationFragment fragment;

    public ClickHandler(int kind, SelectLocationFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((WeatherLocationViewModel) fragment.viewModel$delegate.getValue()).confirm();
        fragment.dismiss();
    }
}
