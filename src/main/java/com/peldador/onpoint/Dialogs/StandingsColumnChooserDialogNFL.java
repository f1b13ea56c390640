/*
 * Lets the user choose which NFL standings columns are shown, using the column views held by the
 * standings fragment's ViewHolder as the only record of that choice. When the dialog is built, its
 * inner ViewHolder marks a checklist item for each column view that is VISIBLE, lists the items in
 * a RecyclerView, and shows how many are selected on a progress bar. Pressing OK, when a listener
 * is set, writes each item back as VISIBLE or GONE and then notifies the listener; Cancel only
 * notifies. setViewHolder must be called before the dialog is created, or onCreate closes it; the
 * orientation is locked while the dialog is open and set back to sensor when its view is
 * destroyed.
 */
package com.peldador.onpoint.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder;
import com.peldador.onpoint.Adapters.Standings.StandingsDialogRecyclerViewAdapter;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Standing.StandingsDialogItem;
import com.peldador.onpoint.Fragments.Standings.StandingsFragmentNFL;
import com.peldador.onpoint.R;

import java.util.ArrayList;
import java.util.Arrays;

public class StandingsColumnChooserDialogNFL extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Column views of the standings screen, read and written directly by the inner ViewHolder. It
     * is only set through setViewHolder, so it is null after the system recreates the fragment,
     * and onCreate checks for that.
     */
    StandingsFragmentNFL.ViewHolder m_fragmentViewHolder;

    /**
     * Puts no arguments in a bundle, so the fragment's holder and the listener must be passed
     * through the setters after this returns and before the dialog is shown.
     */
    public static StandingsColumnChooserDialogNFL newInstance() {
        StandingsColumnChooserDialogNFL frag = new StandingsColumnChooserDialogNFL();

        return frag;
    }

    /**
     * Created in onCreateDialog; the OK branch of onClick reads the selections from it.
     */
    private ViewHolder m_viewHolder;
    /**
     * May be null; onClick then still dismisses but skips the callbacks, so OK applies nothing.
     */
    private DialogListener m_dialogListener;

    /**
     * Callbacks run after the button is handled and before the fragment is dismissed.
     */
    public interface DialogListener {
        void onDialogPositiveClick();
        void onDialogNegativeClick();
    }

    // Restores sensor-based orientation once the dialog is gone, however it was closed
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Counterpart to the NOSENSOR request in onCreateDialog; it runs whenever the dialog's view is
     * torn down, not only on a button press.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * Both buttons registered in onCreateDialog route here with this as their listener; a neutral
     * press is handled the same way as cancel.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which){
            case DialogInterface.BUTTON_POSITIVE:
                // The selections are applied to the standings columns before the listener runs, so
                // the listener already sees the new visibilities; with no listener nothing is
                // applied.
                if (m_dialogListener != null) {
                    m_viewHolder.alterViewHolder();
                    m_dialogListener.onDialogPositiveClick();
                }
                // DialogFragment.dismiss removes the fragment from its manager as well as closing
                // the window.
                dismiss();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                if (m_dialogListener != null) {
                    m_dialogListener.onDialogNegativeClick();
                }
                dismiss();
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                if (m_dialogListener != null) {
                    m_dialogListener.onDialogNegativeClick();
                }
                dismiss();
                break;
        }
    }

    // A dialog the system restores has lost the standings it was opened on: close it
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (m_fragmentViewHolder == null) {
            // With showsDialog false, onCreateDialog is not called, so the inner ViewHolder never
            // reads the null fragment holder.
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Ignore the orientation sensor while the dialog is open
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        // Inflated with no parent because AlertDialog supplies the container through setView.
        View view = View.inflate(getActivity(), R.layout.dialog_column_chooser, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Both buttons take this fragment as their click listener, which sends every press to
        // onClick above.
        builder.setTitle(MyApplication.getAppResources().getString(R.string.dialog_title_column))
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this)
                .setView(view);

        // Built after the view is inflated and before the dialog is returned; its constructor
        // reads m_fragmentViewHolder, so that field must be non-null at this point.
        m_viewHolder = new ViewHolder(this, view);

        return builder.create();
    }

    public void setDialogListener(DialogListener listener) {
        m_dialogListener = listener;
    }

    public void setViewHolder(StandingsFragmentNFL.ViewHolder viewHolder) {
        m_fragmentViewHolder = viewHolder;
    }

    /**
     * Connects the checklist rows with the fragment's column views: the constructor copies
     * visibility into selection flags, and alterViewHolder copies the flags back. It keeps a
     * reference to the dialog in order to reach the fragment holder and the Activity.
     */
    public static class ViewHolder {
        @InjectView(R.id.select_column_recycler_view)
        RecyclerView recyclerView;

        @InjectView(R.id.select_column_progress_bar)
        RoundCornerProgressBar progressBar;

        /**
         * Owns the list of items that setCounterBar counts; it is set once in the constructor.
         */
        final StandingsDialogRecyclerViewAdapter recyclerViewAdapter;
        final StandingsColumnChooserDialogNFL dialog;
        /**
         * Each item stands for one column; its selected flag is the only state passed between the
         * list and the fragment.
         */
        final StandingsDialogItem gamesPlayed;
        final StandingsDialogItem wins;
        final StandingsDialogItem losses;
        final StandingsDialogItem winPct;
        final StandingsDialogItem homeRecord;
        final StandingsDialogItem awayRecord;
        /**
         * This item is paired with the fragment's last5 view, both when it is read in the
         * constructor and when it is written in alterViewHolder.
         */
        final StandingsDialogItem last10;
        final StandingsDialogItem streak;
        final StandingsDialogItem conferenceRecord;
        final StandingsDialogItem divisionRecord;
        final StandingsDialogItem pointsDiff;
        final StandingsDialogItem pointsFor;
        final StandingsDialogItem pointsAgainst;
        final StandingsDialogItem ties;
        final StandingsDialogItem touchDowns;
        final StandingsDialogItem nonConferenceRecord;
        final StandingsDialogItem overTimeRecord;
        final StandingsDialogItem turfRecord;
        final StandingsDialogItem grassRecord;
        final StandingsDialogItem decidedBy7Record;
        final StandingsDialogItem scoredFirstRecord;
        final StandingsDialogItem leadingAtHalfRecord;

        public ViewHolder(final StandingsColumnChooserDialogNFL dialogFragment, View view) {
            dialog = dialogFragment;

            // Each item is labelled from a string resource and depends on the Activity being
            // attached while the dialog is built.
            gamesPlayed = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_games_played));
            wins = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_wins));
            losses = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_losses));
            winPct = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_win_pct));
            homeRecord = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_home_Record));
            awayRecord = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_away_record));
            last10 = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_last_10));
            streak = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_streak));
            conferenceRecord = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_conference_record));
            divisionRecord = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_division_record));
            pointsDiff = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_points_diff));
            pointsFor = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_points_for));
            pointsAgainst = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_points_against));
            ties = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_ties));
            touchDowns = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_t_ds));
            nonConferenceRecord = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_cv));
            overTimeRecord = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_out));
            turfRecord = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_trf));
            grassRecord = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_grs));
            decidedBy7Record = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_dec));
            scoredFirstRecord = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_scr));
            leadingAtHalfRecord = new StandingsDialogItem(dialog.getActivity().getResources().getString(R.string.header_lah));

            // Binds recyclerView and progressBar from the inflated dialog layout by their ids.
            ButterKnife.inject(this, view);

            // Only VISIBLE counts as shown; INVISIBLE and GONE columns leave the item as
            // StandingsDialogItem created it, since these checks only ever set selected to true.
            if (dialog.m_fragmentViewHolder.gamesPlayed.getVisibility() == View.VISIBLE)
                gamesPlayed.selected = true;
            if (dialog.m_fragmentViewHolder.wins.getVisibility() == View.VISIBLE)
                wins.selected = true;
            if (dialog.m_fragmentViewHolder.losses.getVisibility() == View.VISIBLE)
                losses.selected = true;
            if (dialog.m_fragmentViewHolder.winPct.getVisibility() == View.VISIBLE)
                winPct.selected = true;
            if (dialog.m_fragmentViewHolder.homeRecord.getVisibility() == View.VISIBLE)
                homeRecord.selected = true;
            if (dialog.m_fragmentViewHolder.awayRecord.getVisibility() == View.VISIBLE)
                awayRecord.selected = true;
            if (dialog.m_fragmentViewHolder.last5.getVisibility() == View.VISIBLE)
                last10.selected = true;
            if (dialog.m_fragmentViewHolder.streak.getVisibility() == View.VISIBLE)
                streak.selected = true;
            if (dialog.m_fragmentViewHolder.conferenceRecord.getVisibility() == View.VISIBLE)
                conferenceRecord.selected = true;
            if (dialog.m_fragmentViewHolder.divisionRecord.getVisibility() == View.VISIBLE)
                divisionRecord.selected = true;
            if (dialog.m_fragmentViewHolder.pointsDiff.getVisibility() == View.VISIBLE)
                pointsDiff.selected = true;
            if (dialog.m_fragmentViewHolder.pointsFor.getVisibility() == View.VISIBLE)
                pointsFor.selected = true;
            if (dialog.m_fragmentViewHolder.pointsAgainst.getVisibility() == View.VISIBLE)
                pointsAgainst.selected = true;
            if (dialog.m_fragmentViewHolder.ties.getVisibility() == View.VISIBLE)
                ties.selected = true;
            if (dialog.m_fragmentViewHolder.touchdowns.getVisibility() == View.VISIBLE)
                touchDowns.selected = true;
            if (dialog.m_fragmentViewHolder.overtimeRecord.getVisibility() == View.VISIBLE)
                overTimeRecord.selected = true;
            if (dialog.m_fragmentViewHolder.nonConferenceRecord.getVisibility() == View.VISIBLE)
                nonConferenceRecord.selected = true;
            if (dialog.m_fragmentViewHolder.turfRecord.getVisibility() == View.VISIBLE)
                turfRecord.selected = true;
            if (dialog.m_fragmentViewHolder.grassRecord.getVisibility() == View.VISIBLE)
                grassRecord.selected = true;
            if (dialog.m_fragmentViewHolder.scoredFirstRecord.getVisibility() == View.VISIBLE)
                scoredFirstRecord.selected = true;
            if (dialog.m_fragmentViewHolder.decidedBy7Record.getVisibility() == View.VISIBLE)
                decidedBy7Record.selected = true;
            if (dialog.m_fragmentViewHolder.leadingAtHalfRecord.getVisibility() == View.VISIBLE)
                leadingAtHalfRecord.selected = true;

            // Looks up the same id that ButterKnife injected, so both assignments point to the
            // same view.
            recyclerView = ((RecyclerView) view.findViewById(R.id.select_column_recycler_view));
            // Adds a horizontal divider between rows using the library builder's default settings.
            recyclerView.addItemDecoration(new Builder(dialog.getActivity()).build());
            recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getActivity()));
            recyclerViewAdapter = new StandingsDialogRecyclerViewAdapter(dialog.getActivity());
            // Display order is set by this list, not by field order. Arrays.asList gives a
            // fixed-size list, so it is copied into an ArrayList that can be resized.
            recyclerViewAdapter.setItemList(new ArrayList<>(Arrays.asList(gamesPlayed, wins, losses, winPct,
                    homeRecord, awayRecord, last10, divisionRecord, conferenceRecord, nonConferenceRecord,
                    overTimeRecord, grassRecord, turfRecord, scoredFirstRecord, decidedBy7Record, leadingAtHalfRecord,
                    pointsDiff, streak, ties, touchDowns, pointsAgainst, pointsFor)));
            // Recounts every time a row is clicked, so the bar follows each toggle without waiting
            // for OK.
            recyclerViewAdapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCounterBar();
                }
            });

            // Sets the starting count before the adapter is attached; for example, if 6 columns
            // are VISIBLE the bar starts at 6.
            setCounterBar();

            recyclerView.setAdapter(recyclerViewAdapter);
        }

        /**
         * Writes all 22 items back to their column views. A selected item becomes VISIBLE and any
         * other becomes GONE, not INVISIBLE, so hidden columns take no space in the row. It is
         * only called from the OK branch of onClick.
         */
        public void alterViewHolder() {
            if (gamesPlayed.selected)
                dialog.m_fragmentViewHolder.gamesPlayed.setVisibility(View.VISIBLE);
            else
                dialog.m_fragmentViewHolder.gamesPlayed.setVisibility(View.GONE);

            if (wins.selected)
                dialog.m_fragmentViewHolder.wins.setVisibility(View.VISIBLE);
            else
                dialog.m_fragmentViewHolder.wins.setVisibility(View.GONE);

            if (losses.selected)
                dialog.m_fragmentViewHolder.losses.setVisibility(View.VISIBLE);
            else
                dialog.m_fragmentViewHolder.losses.setVisibility(View.GONE);

            if (winPct.selected)
                dialog.m_fragmentViewHolder.winPct.setVisibility(View.VISIBLE);
            else
                dialog.m_fragmentViewHolder.winPct.setVisibility(View.GONE);

            if (homeRecord.selected)
                dialog.m_fragmentViewHolder.homeRecord.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.homeRecord.setVisibility(View.GONE);
            }

            if (awayRecord.selected)
                dialog.m_fragmentViewHolder.awayRecord.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.awayRecord.setVisibility(View.GONE);
            }

            // The last10 item drives the fragment's last5 view, matching how it was read in the
            // constructor.
            if (last10.selected)
                dialog.m_fragmentViewHolder.last5.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.last5.setVisibility(View.GONE);
            }

            if (streak.selected)
                dialog.m_fragmentViewHolder.streak.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.streak.setVisibility(View.GONE);
            }

            if (conferenceRecord.selected)
                dialog.m_fragmentViewHolder.conferenceRecord.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.conferenceRecord.setVisibility(View.GONE);
            }

            if (divisionRecord.selected)
                dialog.m_fragmentViewHolder.divisionRecord.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.divisionRecord.setVisibility(View.GONE);
            }

            if (pointsDiff.selected)
                dialog.m_fragmentViewHolder.pointsDiff.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.pointsDiff.setVisibility(View.GONE);

            }

            if (pointsFor.selected)
                dialog.m_fragmentViewHolder.pointsFor.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.pointsFor.setVisibility(View.GONE);
            }

            if (pointsAgainst.selected)
                dialog.m_fragmentViewHolder.pointsAgainst.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.pointsAgainst.setVisibility(View.GONE);
            }

            if (touchDowns.selected)
                dialog.m_fragmentViewHolder.touchdowns.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.touchdowns.setVisibility(View.GONE);
            }

            if (ties.selected)
                dialog.m_fragmentViewHolder.ties.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.ties.setVisibility(View.GONE);
            }

            if (overTimeRecord.selected)
                dialog.m_fragmentViewHolder.overtimeRecord.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.overtimeRecord.setVisibility(View.GONE);
            }

            if (nonConferenceRecord.selected)
                dialog.m_fragmentViewHolder.nonConferenceRecord.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.nonConferenceRecord.setVisibility(View.GONE);
            }

            if (turfRecord.selected)
                dialog.m_fragmentViewHolder.turfRecord.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.turfRecord.setVisibility(View.GONE);
            }

            if (grassRecord.selected)
                dialog.m_fragmentViewHolder.grassRecord.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.grassRecord.setVisibility(View.GONE);
            }

            if (decidedBy7Record.selected)
                dialog.m_fragmentViewHolder.decidedBy7Record.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.decidedBy7Record.setVisibility(View.GONE);
            }

            if (scoredFirstRecord.selected)
                dialog.m_fragmentViewHolder.scoredFirstRecord.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.scoredFirstRecord.setVisibility(View.GONE);
            }

            if (leadingAtHalfRecord.selected)
                dialog.m_fragmentViewHolder.leadingAtHalfRecord.setVisibility(View.VISIBLE);
            else {
                dialog.m_fragmentViewHolder.leadingAtHalfRecord.setVisibility(View.GONE);
            }

        }

        /**
         * Counts the selected flags across the adapter's whole list and passes the raw count to
         * the bar, whose maximum is not set here. For example, 22 items with 9 selected gives
         * setProgress(9), and an empty selection gives 0.
         */
        public void setCounterBar() {
            int counter = 0;
            for (StandingsDialogItem item : recyclerViewAdapter.getItemList()) {
                if (item.selected)
                    counter++;
            }
            progressBar.setProgress(counter);
        }
    }
}
