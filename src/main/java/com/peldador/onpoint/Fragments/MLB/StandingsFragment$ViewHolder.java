/*
 * Binds the standings screen's views, connects them to the owning fragment, and keeps the column
 * header in step with the fragment's visible and bolded column settings. The constructor injects
 * the views, places the pull-to-refresh spinner, builds the adapter, and attaches the scroll,
 * header-click, scope-menu and column-picker listeners. setHeader reads fragment.visibleColumns
 * and fragment.boldedColumns each time it runs. ApplyColumnsListener stores the dialog's choice on
 * the fragment and then pushes it to the adapter and the header. HeaderAlphaFabScrollListener
 * fades the header bar as the list scrolls and hides the floating menu once the last row is fully
 * on screen.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.R;

/**
 * Package-private fields are read directly by the nested listeners below, so they hold live views
 * rather than copies.
 */
public class StandingsFragment$ViewHolder {
   @InjectView(R.id.recyclerView) RecyclerView recyclerView;
   @InjectView(R.id.message) TextView message;
   @InjectView(R.id.swipeRefreshLayout) OnPointSwipeToRefreshLayout swipeRefreshLayout;
   /**
    * The scroll listener changes this view's background alpha, so it must have a background
    * drawable.
    */
   @InjectView(R.id.headerBar) public View headerBar;
   @InjectView(R.id.header) public View header;
   @InjectView(R.id.rank) public TextView rank;
   @InjectView(R.id.gamesPlayed) public TextView gamesPlayed;
   @InjectView(R.id.win) public TextView win;
   @InjectView(R.id.loss) public TextView loss;
   @InjectView(R.id.winP) public TextView winP;
   @InjectView(R.id.awayRecord) public TextView awayRecord;
   @InjectView(R.id.homeRecord) public TextView homeRecord;
   @InjectView(R.id.last10) public TextView last10;
   @InjectView(R.id.gamesBack) public TextView gamesBack;
   @InjectView(R.id.wildCardBack) public TextView wildCardBack;
   @InjectView(R.id.streak) public TextView streak;
   @InjectView(R.id.eliminationNumber) public TextView eliminationNumber;
   @InjectView(R.id.fabMenu) FloatingActionMenu fabMenu;
   @InjectView(R.id.menuLeague) FloatingActionButton menuLeague;
   @InjectView(R.id.menuConference) FloatingActionButton menuConference;
   @InjectView(R.id.menuDivision) FloatingActionButton menuDivision;
   @InjectView(R.id.columnPicker) FloatingActionButton columnPicker;


   /**
    * Created in the constructor. ApplyColumnsListener and the scroll listener both go through this
    * field, so it must be set before any scroll or dialog result.
    */
   StandingsFragment$StandingsAdapter recyclerViewAdapter;
   /**
    * Supplies the column settings, the Refresh call and the context for every step below.
    */
   final StandingsFragment fragment;

   public StandingsFragment$ViewHolder(final StandingsFragment fragment, View view) {
      this.fragment = fragment;
      // Every @InjectView field is null until this runs, so it must come before any view is
      // touched.
      ButterKnife.inject(this, view);

      message.setText("No Standings Available.\nSwipe Down to Refresh");
      // INVISIBLE keeps the message's space in the layout but hides it, so the list shows with no
      // overlay at start.
      message.setVisibility(View.INVISIBLE);

      // Both sizes are in pixels. With an action bar of 168 and a dimension of 72, the spinner
      // starts and rests at 240, below the bars drawn over the list.
      int actionBarHeight = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity());
      int statusBarHeight = StyleHelper.getDimensionSize(new int[]{R.dimen.size_triple_word}, fragment.getActivity());
      // Start and end offsets are equal, so the spinner appears at one fixed height rather than
      // sliding down.
      swipeRefreshLayout.setProgressViewOffset(false, actionBarHeight + statusBarHeight, actionBarHeight + statusBarHeight);

      swipeRefreshLayout.setOnRefreshListener(() -> fragment.Refresh());
      // Only the action bar height is used here, not the summed offset, so the header sits
      // directly under the toolbar.
      header.setPadding(0, actionBarHeight, 0, 0);
      // Reads fragment.visibleColumns at once, so the fragment must have its column settings
      // before this holder is built.
      setHeader();

      // Starts hidden; the scroll listener later shows or hides the menu button as rows move.
      fabMenu.setVisibility(View.INVISIBLE);

      recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
      this.recyclerViewAdapter = new StandingsFragment$StandingsAdapter(fragment.getActivity());
      this.recyclerViewAdapter.setDefaultOpenState(true);
      this.recyclerView.setAdapter(recyclerViewAdapter);
      // Passes both the holder and its fragment, though onScrolled reaches the fragment through
      // the holder.
      this.recyclerView.addOnScrollListener(new HeaderAlphaFabScrollListener(this, fragment));

      // One listener serves every header column; rank gets none, so tapping it does nothing.
      StandingsFragment$ViewHolder$HeaderOnClickListener headerListener = new StandingsFragment$ViewHolder$HeaderOnClickListener(this);
      gamesPlayed.setOnClickListener(headerListener);
      win.setOnClickListener(headerListener);
      loss.setOnClickListener(headerListener);
      winP.setOnClickListener(headerListener);
      wildCardBack.setOnClickListener(headerListener);
      eliminationNumber.setOnClickListener(headerListener);
      homeRecord.setOnClickListener(headerListener);
      awayRecord.setOnClickListener(headerListener);
      last10.setOnClickListener(headerListener);
      streak.setOnClickListener(headerListener);
      gamesBack.setOnClickListener(headerListener);

      // One listener serves all three scope buttons. Only the division button is given the accent
      // colour here.
      StandingsFragment$ViewHolder$MenuButtonOnClickListener menuButtonListener = new StandingsFragment$ViewHolder$MenuButtonOnClickListener(this);
      menuLeague.setOnClickListener(menuButtonListener);
      menuConference.setOnClickListener(menuButtonListener);
      menuDivision.setOnClickListener(menuButtonListener);
      menuDivision.setColorNormal(ContextCompat.getColor(this.fragment.getContext(), R.color.accentColor));

      // Each tap builds a new dialog seeded with the current visible columns; the choice comes
      // back through ApplyColumnsListener.
      columnPicker.setOnClickListener(view1 -> {
         final StandingsFragment$StandingsDialog dialog = StandingsFragment$StandingsDialog.newInstance();
         dialog.setColumns(fragment.visibleColumns);
         dialog.setDialogListener(new ApplyColumnsListener(this));
         dialog.show(fragment.getFragmentManager(), "");
      });
   }

   /**
    * Resets every column to hidden and unbolded first, then re-shows each column whose
    * visibleColumns flag is set. That makes the method repeatable: calling it twice with the same
    * settings gives the same header. Rank is always visible and never restyled.
    */
   final void setHeader() {
      rank.setVisibility(View.VISIBLE);
      gamesPlayed.setVisibility(View.GONE);
      win.setVisibility(View.GONE);
      loss.setVisibility(View.GONE);
      wildCardBack.setVisibility(View.GONE);
      gamesBack.setVisibility(View.GONE);
      winP.setVisibility(View.GONE);
      eliminationNumber.setVisibility(View.GONE);
      last10.setVisibility(View.GONE);
      homeRecord.setVisibility(View.GONE);
      awayRecord.setVisibility(View.GONE);
      streak.setVisibility(View.GONE);

      // Style 0 is Typeface.NORMAL, so every column starts unbolded before the per-column checks
      // decide.
      StyleHelper.SetTypeFace(gamesPlayed, 0);
      StyleHelper.SetTypeFace(gamesBack, 0);
      StyleHelper.SetTypeFace(win, 0);
      StyleHelper.SetTypeFace(loss, 0);
      StyleHelper.SetTypeFace(awayRecord, 0);
      StyleHelper.SetTypeFace(homeRecord, 0);
      StyleHelper.SetTypeFace(streak, 0);
      StyleHelper.SetTypeFace(last10, 0);
      StyleHelper.SetTypeFace(wildCardBack, 0);
      StyleHelper.SetTypeFace(eliminationNumber, 0);
      StyleHelper.SetTypeFace(winP, 0);

      // Each block follows one pattern. A visible column is bolded or set normal from
      // boldedColumns. A hidden one is GONE, which removes its space so the remaining columns
      // close up, unlike INVISIBLE.
      if (fragment.visibleColumns.gamesPlayed) {
         gamesPlayed.setVisibility(View.VISIBLE);
         if (fragment.boldedColumns.gamesPlayed)
            StyleHelper.SetTypeFace(gamesPlayed, Typeface.BOLD);
         else
            StyleHelper.SetTypeFace(gamesPlayed, Typeface.NORMAL);
      } else
         gamesPlayed.setVisibility(View.GONE);

      if (fragment.visibleColumns.winP) {
         winP.setVisibility(View.VISIBLE);
         if (fragment.boldedColumns.winP)
            StyleHelper.SetTypeFace(winP, Typeface.BOLD);
         else
            StyleHelper.SetTypeFace(winP, Typeface.NORMAL);
      } else
         winP.setVisibility(View.GONE);

      if (fragment.visibleColumns.win) {
         win.setVisibility(View.VISIBLE);
         if (fragment.boldedColumns.win)
            StyleHelper.SetTypeFace(win, Typeface.BOLD);
         else
            StyleHelper.SetTypeFace(win, Typeface.NORMAL);
      } else
         win.setVisibility(View.GONE);

      if (fragment.visibleColumns.loss) {
         loss.setVisibility(View.VISIBLE);
         if (fragment.boldedColumns.loss)
            StyleHelper.SetTypeFace(loss, Typeface.BOLD);
         else
            StyleHelper.SetTypeFace(loss, Typeface.NORMAL);
      } else
         loss.setVisibility(View.GONE);
      if (fragment.visibleColumns.awayRecord) {
         awayRecord.setVisibility(View.VISIBLE);
         if (fragment.boldedColumns.awayRecord)
            StyleHelper.SetTypeFace(awayRecord, Typeface.BOLD);
         else
            StyleHelper.SetTypeFace(awayRecord, Typeface.NORMAL);
      } else
         awayRecord.setVisibility(View.GONE);
      if (fragment.visibleColumns.homeRecord) {
         homeRecord.setVisibility(View.VISIBLE);
         if (fragment.boldedColumns.homeRecord)
            StyleHelper.SetTypeFace(homeRecord, Typeface.BOLD);
         else
            StyleHelper.SetTypeFace(homeRecord, Typeface.NORMAL);
      } else
         homeRecord.setVisibility(View.GONE);
      if (fragment.visibleColumns.homeRecord) {
         homeRecord.setVisibility(View.VISIBLE);
         if (fragment.boldedColumns.homeRecord)
            StyleHelper.SetTypeFace(homeRecord, Typeface.BOLD);
         else
            StyleHelper.SetTypeFace(homeRecord, Typeface.NORMAL);
      } else
         homeRecord.setVisibility(View.GONE);
      if (fragment.visibleColumns.streak) {
         streak.setVisibility(View.VISIBLE);
         if (fragment.boldedColumns.streak)
            StyleHelper.SetTypeFace(streak, Typeface.BOLD);
         else
            StyleHelper.SetTypeFace(streak, Typeface.NORMAL);
      } else
         streak.setVisibility(View.GONE);
      if (fragment.visibleColumns.last10) {
         last10.setVisibility(View.VISIBLE);
         if (fragment.boldedColumns.last10)
            StyleHelper.SetTypeFace(last10, Typeface.BOLD);
         else
            StyleHelper.SetTypeFace(last10, Typeface.NORMAL);
      } else
         last10.setVisibility(View.GONE);
      if (fragment.visibleColumns.gamesBack) {
         gamesBack.setVisibility(View.VISIBLE);
         if (fragment.boldedColumns.gamesBack)
            StyleHelper.SetTypeFace(gamesBack, Typeface.BOLD);
         else
            StyleHelper.SetTypeFace(gamesBack, Typeface.NORMAL);
      } else
         gamesBack.setVisibility(View.GONE);

      if (fragment.visibleColumns.wildCardBack) {
         wildCardBack.setVisibility(View.VISIBLE);
         if (fragment.boldedColumns.gamesBack)
            StyleHelper.SetTypeFace(wildCardBack, Typeface.BOLD);
         else
            StyleHelper.SetTypeFace(wildCardBack, Typeface.NORMAL);
      } else
         wildCardBack.setVisibility(View.GONE);

      if (fragment.visibleColumns.eliminationNumber) {
         eliminationNumber.setVisibility(View.VISIBLE);
         if (fragment.boldedColumns.eliminationNumber)
            StyleHelper.SetTypeFace(eliminationNumber, Typeface.BOLD);
         else
            StyleHelper.SetTypeFace(eliminationNumber, Typeface.NORMAL);
      } else
         eliminationNumber.setVisibility(View.GONE);
   }

   /**
    * Receives the column dialog's result. It holds the view holder, so it can reach the fragment,
    * adapter and header.
    */
   static class ApplyColumnsListener implements StandingsFragment$StandingsDialog$DialogListener{

       final StandingsFragment$ViewHolder holder;

       ApplyColumnsListener(StandingsFragment$ViewHolder holder) {
           this.holder = holder;
       }

       @Override
       public void onDialogNegativeClick() {
           // Cancelling only logs; the column settings and header stay as they were.
           Logger.info("Dialog Cancelled");
       }

       @Override
       public void onDialogPositiveClick(StandingsFragment$StandingsAdapter$Columns clickedColumns) {
           holder.fragment.visibleColumns = clickedColumns;
           holder.recyclerViewAdapter.setVisibleColumns(holder.fragment.visibleColumns);
           holder.recyclerViewAdapter.refreshItems();
           holder.setHeader();
       }
   }

   /**
    * Runs on each scroll step of the standings list: it fades the header bar and toggles the
    * floating menu button.
    */
   static class HeaderAlphaFabScrollListener extends RecyclerView.OnScrollListener{

       final StandingsFragment$ViewHolder holder;
       final StandingsFragment fragment;

       HeaderAlphaFabScrollListener(StandingsFragment$ViewHolder holder, StandingsFragment fragment) {
           this.holder = holder;
           this.fragment = fragment;
       }

       @Override
       public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
           super.onScrolled(recyclerView, dx, dy);
           // getActivity is null once the fragment is detached, and instanceof also rejects null,
           // so the fade step is skipped then.
           FragmentActivity activity = holder.fragment.getActivity();
           if(activity != null && activity instanceof ToolbarAlpha) {
               // Fading runs only on KitKat and later; older devices keep the header fully drawn.
               if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                   // NumbersHelper derives the new alpha from the scroll delta and the bar's
                   // current alpha. mutate() gives this drawable its own state, so the alpha
                   // change does not spread to other drawables made from the same resource.
                   int newAlpha = NumbersHelper.convertScrollToAlpha(dy,  holder.headerBar.getBackground().getAlpha());
                   holder.headerBar.getBackground().mutate().setAlpha(newAlpha);
                   ((ToolbarAlpha) activity).notifyAlphaChange(newAlpha);
               }
           }

           // The cast relies on the LinearLayoutManager set in the constructor.
           LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
           int lastItemCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition();
           int lastItem = holder.recyclerViewAdapter.getItemCount()-1;
           // With 20 rows, lastItem is 19, and the menu hides only while row 19 is fully shown.
           // With no rows, both sides are -1, because RecyclerView.NO_POSITION is -1, so the menu
           // is hidden.
           if(lastItemCompletelyVisible == lastItem) {
               holder.fabMenu.hideMenuButton(true);
           } else {
               holder.fabMenu.showMenuButton(true);
           }
       }
   }
}
