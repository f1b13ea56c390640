/*
 * Binds a row's title text and icon image from the given source view into the target row holder,
 * failing if either view is missing. reset clears both fields, so the holder no longer refers to
 * the views.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class GameSubscribeFragment$Adapter$RowViewHolder$$ViewInjector<T extends GameSubscribeFragment.Adapter.RowViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        // Each view is found and cast to the field's type under the same id. The quoted name is
        // only the label used in the error when the view is absent.
        view = finder.findRequiredView(source, 2131689574, "field 'title'");
        target.title = finder.castView(view, 2131689574, "field 'title'");
        view = finder.findRequiredView(source, 2131689573, "field 'icon'");
        target.icon = finder.castView(view, 2131689573, "field 'icon'");
    }

    @Override public void reset(T target) {
        target.title = null;
        target.icon = null;
    }
}
