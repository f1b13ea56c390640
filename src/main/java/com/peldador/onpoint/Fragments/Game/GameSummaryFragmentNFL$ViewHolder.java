/*
 * Holds the widgets of the game summary screen, wires their listeners, and tears them down. The
 * constructor fills every annotated field through ButterKnife, hides the content, message and
 * spinner, and pads the content down. It then attaches a scroll listener plus the team-icon and
 * ripple listeners, each given this holder. The scroll and ripple listeners read the holder's
 * fields directly, and the scroll listener also keeps lastScrollY here. Destroy is the teardown
 * step: it unregisters the scroll listener and nulls the widget fields.
 */
package com.peldador.onpoint.Fragments.Game;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

import java.util.ArrayList;
import java.util.List;

public class GameSummaryFragmentNFL$ViewHolder {
	@InjectView(R.id.gs_progress_spinner) ProgressBar progressBar;
	@InjectView(R.id.gs_message) TextView message;
	@InjectView(R.id.gs_scroll_view) ScrollView scrollView;
	@InjectView(R.id.gs_main_view) View mainView;
	@InjectView(R.id.gs_away_team_header) TextView awayTeamHeader;
	@InjectView(R.id.gs_home_team_header) TextView homeTeamHeader;
	@InjectView(R.id.gs_game_detail) TextView gameDetail;
	@InjectView(R.id.gs_game_status) TextView gameStatus;
	@InjectView(R.id.gs_away_team_icon) ImageView awayTeamIcon;
	@InjectView(R.id.gs_home_team_icon) ImageView homeTeamIcon;
	@InjectView(R.id.gs_away_team_small_icon) ImageView awayTeamSmallIcon;
	@InjectView(R.id.gs_home_team_small_icon) ImageView homeTeamSmallIcon;
	@InjectView(R.id.gs_away_team_market) TextView awayTeamMarket;
	@InjectView(R.id.gs_home_team_market) TextView homeTeamMarket;
	@InjectView(R.id.gs_away_team_name) TextView awayTeamName;
	@InjectView(R.id.gs_home_team_name) TextView homeTeamName;
	@InjectView(R.id.gs_away_team_score) TextView awayTeamScore;
	@InjectView(R.id.gs_home_team_score) TextView homeTeamScore;
	@InjectView(R.id.gs_expand_scoreboard) ImageView expandScoreboard;
	@InjectView(R.id.gs_scoreboard) View scoreBoard;
	/**
	 * Starts as an empty list, but injection replaces it with the four quarter views in annotation
	 * order, quarter1 at index 0.
	 */
	@InjectViews({R.id.gs_quarter1, R.id.gs_quarter2, R.id.gs_quarter3, R.id.gs_quarter4})
	List<TextView> quarters = new ArrayList<>();
	@InjectViews({R.id.gs_away_team_quarter1, R.id.gs_away_team_quarter2, R.id.gs_away_team_quarter3, R.id.gs_away_team_quarter4})
	List<TextView> awayQuarters = new ArrayList<>();
	@InjectView(R.id.gs_rc_title) TextView rcTitle;
	@InjectView(R.id.gs_rt_title) TextView rtTitle;
	@InjectView(R.id.gs_away_remaining_challenges) TextView awayRemainingCallenges;
	@InjectView(R.id.gs_away_remaining_timeouts) TextView awayRemainingTimeouts;
	@InjectViews({R.id.gs_home_team_quarter1, R.id.gs_home_team_quarter2, R.id.gs_home_team_quarter3, R.id.gs_home_team_quarter4})
	List<TextView> homeQuarters = new ArrayList<>();
	@InjectView(R.id.gs_home_remaining_challenges) TextView homeRemainingChallenges;
	@InjectView(R.id.gs_home_remaining_timeouts) TextView homeRemainingTimeouts;
	@InjectView(R.id.gs_records_ripple) OnPointRippleView recordsRippleView;
	@InjectView(R.id.gs_chevron_down_records) ImageView chevronDownRecords;
	@InjectView(R.id.gs_records) LinearLayout records;
	@InjectView(R.id.gs_highlights_ripple) OnPointRippleView highlightsRippleView;
	@InjectView(R.id.gs_chevron_down_highlight) ImageView chevronDownHighlight;
	@InjectView(R.id.gs_highlights) LinearLayout highlights;
	@InjectView(R.id.gs_game_info) LinearLayout gameInfo;
	/**
	 * Scroll offset seen at the last scroll event. ScrollChangedListener owns this value and
	 * subtracts it from the new offset to get each change.
	 */
	int lastScrollY = 0;
	/**
	 * Kept so Destroy can unregister the same instance that was added.
	 */
	ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

	public GameSummaryFragmentNFL$ViewHolder(View view, Activity activity, Game currentGame) {
		// Must run first: every widget field is null until this call fills it, and each line below
		// dereferences one.
		ButterKnife.inject(this, view);
		// INVISIBLE hides these views while keeping their layout space.
		mainView.setVisibility(View.INVISIBLE);
		message.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
		// Top padding is the sum of two sizes read through StyleHelper from the activity; for
		// example, 56 and 48 give 104, so the content starts that far down.
		int selectableItemBackgroundSize = StyleHelper.getAttributesSize(new int[] {R.attr.actionBarSize}, activity);
		int toolbarHeight = StyleHelper.getDimensionSize(new int[]{R.dimen.toolbar_height},activity);
		mainView.setPadding(0, selectableItemBackgroundSize + toolbarHeight, 0, 0);
		scrollChangedListener = new ScrollChangedListener(this, activity);
		// The listener is registered on the scroll view's tree observer, so it fires for scroll
		// changes anywhere in that tree, not only in this view.
		scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

		homeTeamIcon.setOnClickListener(new HomeTeamClickListener(this, currentGame, activity));
		awayTeamIcon.setOnClickListener(new AwayTeamClickListener(this, currentGame, activity));
		highlightsRippleView.setOnRippleCompleteListener(new HighlightsRippleListener(this));
		recordsRippleView.setOnRippleCompleteListener(new RecordsRippleListener(this));
	}

	public void Destroy() {
		progressBar = null;
		message = null;
		// Must come before scrollView is nulled, since the observer is reached through it;
		// ScrollChangedListener also checks scrollView for null, so a late event returns early.
		scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
		scrollChangedListener = null;
		scrollView = null;
		mainView = null;
		awayTeamHeader = null;
		homeTeamHeader = null;
		gameDetail = null;
		gameStatus = null;
		awayTeamIcon = null;
		homeTeamIcon = null;
		awayTeamSmallIcon = null;
		homeTeamSmallIcon = null;
		awayTeamMarket = null;
		homeTeamMarket = null;
		awayTeamName = null;
		homeTeamName = null;
		awayTeamScore = null;
		homeTeamScore = null;
		expandScoreboard = null;
		scoreBoard = null;
		quarters = null;
		awayQuarters = null;
		rcTitle = null;
		rtTitle = null;
		awayRemainingCallenges = null;
		awayRemainingTimeouts = null;
		homeQuarters = null;
		homeRemainingChallenges = null;
		homeRemainingTimeouts = null;
		recordsRippleView = null;
		chevronDownRecords = null;
		records = null;
		highlightsRippleView = null;
		chevronDownHighlight = null;
		highlights = null;
		gameInfo = null;
	}
}
