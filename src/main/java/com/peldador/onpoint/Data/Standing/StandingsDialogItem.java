/*
 * A titled, selectable entry for a standings dialog, built on OnPointDataObject.
 */
package com.peldador.onpoint.Data.Standing;

import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.OnPointDataObject;

public class StandingsDialogItem extends OnPointDataObject {

    @NonNull
    public String title;

    public StandingsDialogItem() {
        title = "";
    }

    public StandingsDialogItem(@NonNull String title) {
        this.title = title;
    }

    /**
     * Sets the inherited selected field; a Boolean allows null.
     */
    public StandingsDialogItem(@NonNull String title, Boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    /**
     * Runs the base reset first, then sets title to null.
     */
    @Override
    protected void Reset() {
        super.Reset();
        title = null;
    }

}
