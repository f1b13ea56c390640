/*
 * Shows a column picker as an AlertDialog with OK and Cancel buttons. Both buttons call back into
 * this fragment's onClick. onCreateDialog inflates the layout and lets the ViewHolder bind it, and
 * the ViewHolder fills in columns if it is still null. To show a particular selection, the caller
 * must call setColumns and setDialogListener before the dialog is created. On OK, the listener
 * receives the shared columns object, and the dialog is dismissed whether or not a listener is
 * set.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.peldador.onpoint.R;

public class StandingsFragment$StandingsDialog extends DialogFragment implements DialogInterface.OnClickListener {

    //Callback
    private StandingsFragment$StandingsDialog$DialogListener dialogListener;

    /**
     * Package-private so the ViewHolder can read this field and replace a null value with a
     * default.
     */
    StandingsFragment$StandingsAdapter$Columns columns;

    public StandingsFragment$StandingsDialog() {
    }

    public static StandingsFragment$StandingsDialog newInstance() {
        return new StandingsFragment$StandingsDialog();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The listener is optional. With none set, every button case still dismisses the dialog.
        switch(which){
            case AlertDialog.BUTTON_POSITIVE:
                if(dialogListener != null) {
                    dialogListener.onDialogPositiveClick(columns);
                }
                dismiss();
                break;
            case AlertDialog.BUTTON_NEGATIVE:
                if(dialogListener != null) {
                    dialogListener.onDialogNegativeClick();
                }
                dismiss();
                break;
            // A neutral button is handled the same way as Cancel, so it reports a negative click
            // and carries no columns.
            case AlertDialog.BUTTON_NEUTRAL:
                if(dialogListener != null) {
                    dialogListener.onDialogNegativeClick();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = View.inflate(getActivity(), R.layout.dialog_standings_customize, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Pick Columns")
                .setPositiveButton("OK"
                        ,this)
                .setNegativeButton("Cancel"
                        ,this
                ).setView(contentView);

        //Binding
        new StandingsFragment$StandingsDialog$ViewHolder(this, contentView);

        return builder.create();
    }

    /**
     * The reference is stored as it is, not copied, so the caller's object is the one the list
     * works on and the one OK returns.
     */
    public void setColumns(StandingsFragment$StandingsAdapter$Columns columns) {
        this.columns = columns;
    }

    public void setDialogListener(StandingsFragment$StandingsDialog$DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
}
