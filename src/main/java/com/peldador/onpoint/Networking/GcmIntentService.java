/*
 * Turns incoming GCM message intents into system notifications. onHandleIntent runs on the
 * IntentService worker thread and reads the message type and the string extras. It dispatches on
 * the "type" extra (info, link, game, player) and then on "league", builds team or game data,
 * picks an icon, and calls one of four senders. A notification is posted only when
 * DataControllerSigleton reports notifications enabled. Each sender builds a PendingIntent to a
 * different target (launcher, URL, GameActivity, SubscribeActivity) and posts a big-text
 * notification. Only the NFL sender also stores a record through DB_NotificationsDataSource.
 */
package com.peldador.onpoint.Networking;

import android.app.IntentService;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.peldador.onpoint.Activities.MLB.GameActivity;
import com.peldador.onpoint.Activities.SubscribeActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Database.DB_NotificationsDataSource;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.R;

import java.util.Date;
import java.util.Random;

public class GcmIntentService extends IntentService {

	/**
	 * Info and link notifications share this fixed id, so a newer one replaces an earlier one
	 * still on screen. Game and player alerts use random ids instead, so they stack.
	 */
	private static final int NOTIFICATION_ID = 117;

	/**
	 * The system creates the service through this public no-argument constructor. The string names
	 * the worker thread.
	 */
	public GcmIntentService() {
        super("GcmIntentService");
    }

    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public GcmIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = gcm.getMessageType(intent);
		// Read once per message. When it is false, the payload is still parsed, but nothing is
		// posted.
		boolean shouldCreate = DataControllerSigleton.getInstance().isNotificationEnabled();
        if (!extras.isEmpty() && messageType != null) {  // has effect of unparcelling Bundle
            /*
             * Filter messages based on message type. Only regular messages are
             * handled; any other message type is logged as an error.
             * */
	        switch (messageType) {
		        case GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE:
			        // A missing "type" becomes "", which falls to default, and the message is
			        // ignored.
			        switch (extras.getString("type", "")) {
				        case "info":
					        // Stays -1 for any league other than nfl, so info messages for other
					        // leagues post nothing.
					        int label = -1;
					        // Lower-casing makes the league match case-insensitive: both "NFL" and
					        // "nfl" map to label 0.
					        switch (extras.getString("league", "").toLowerCase()) {
						        case "nfl":
							        label = 0;
								default:
									break;
					        }

					        switch (label) {
						        case 0:
							        String infoTitle = extras.getString("title", "");
							        String infoMessage = extras.getString("message", "");
									if (shouldCreate) {
										sendNotificationGeneral(R.mipmap.ic_launcher, infoTitle, infoMessage, NOTIFICATION_ID);
									}
							        break;
							    default:
								    break;
					        }
						    break;
						case "link":
							String linkTitle = extras.getString("title", "");
							String linkMessage = extras.getString("message", "");
							// Passed to Uri.parse in sendNotificationLink. A missing url gives an
							// empty Uri as the view target.
							String url = extras.getString("url", "");
							if (shouldCreate) {
								sendNotificationLink(R.mipmap.ic_launcher, linkTitle, linkMessage, url, NOTIFICATION_ID);
							}
							break;
				        case "game":
					        switch (extras.getString("league", "").toLowerCase()) {
						        case "nfl":
							        String title = extras.getString("title", "");
							        String message = extras.getString("message", "");
							        String scoringTeamId = extras.getString("scoring_team", "");
							        GameNFL gameNFL = new GameNFL();
							        gameNFL.id = extras.getString("gameid", "");
							        // A missing year or week defaults to "0", giving 0. A
							        // non-numeric value makes parseInt throw a
							        // NumberFormatException.
							        gameNFL.year = Integer.parseInt(extras.getString("year", "0"));
							        gameNFL.week = Integer.parseInt(extras.getString("week", "0"));
							        gameNFL.season = JsonHelper.Server.convertStringToSeason(extras.getString("season", ""));
							        gameNFL.awayTeam = Team.getNFLTeam(extras.getString("away_team", ""));
							        gameNFL.homeTeam = Team.getNFLTeam(extras.getString("home_team", ""));
							        // The icon defaults to the launcher icon. scoring_team is
							        // compared with the away id first, then the home id. For
							        // example, if it equals the home team's id, the home logo is
							        // used; no match keeps the default.
							        int scoreLogo = R.mipmap.ic_launcher;
								    if (scoringTeamId.equals(gameNFL.awayTeam.id)) {
									    scoreLogo = gameNFL.awayTeam.logo;
								    } else if (scoringTeamId.equals(gameNFL.homeTeam.id)) {
									    scoreLogo = gameNFL.homeTeam.logo;
								    }
								    if (shouldCreate) {
									    // A random id gives each scoring alert its own
									    // notification and its own PendingIntent request code, so
									    // FLAG_CANCEL_CURRENT does not replace earlier alerts.
									    sendNotificationNFL(scoreLogo, title, message, new Random().nextInt(), gameNFL);
								    }
							        break;	      
						        case "mlb":
									// The MLB path does not build a GameNFL. It hands GameActivity
									// a Bundle of team ids, team names and game id, and DATE is
									// the time this message is handled.
									String gameId = extras.getString("gameid", "");
									String title1 = extras.getString("title", "");
									String message1 = extras.getString("message", "");
									String scoringTeamId1 = extras.getString("scoring_team", "");
									Team awayTeam2 = Team.getMLBTeam(extras.getString("away_team", ""));
									Team homeTeam2 = Team.getMLBTeam(extras.getString("home_team", ""));
									int scoreLogo1 = R.mipmap.ic_launcher;
									if (scoringTeamId1.equals(awayTeam2.id)) {
										scoreLogo1 = awayTeam2.logo;
									} else if (scoringTeamId1.equals(homeTeam2.id)) {
										scoreLogo1 = homeTeam2.logo;
									}
									if (shouldCreate) {
										sendNotificationMLB(scoreLogo1, title1, message1, new Random().nextInt(),
												BundleBuilder.newBuilder()
														.putString(GameActivity.AWAY_TEAM_ID, awayTeam2.id).putString(GameActivity.HOME_TEAM_ID, homeTeam2.id)
														.putString(GameActivity.HOME_TEAM, homeTeam2.name)
														.putString(GameActivity.AWAY_TEAM, awayTeam2.name)
														.putString(GameActivity.GAME_ID, gameId).putLong(GameActivity.DATE, (new Date()).getTime())
														.build());
									}
									break;
						        default:
							        break;
					        }
					        break;
				        // Player alerts build the same data as game alerts. scoring_team again
				        // decides which team's logo is the icon.
				        case "player":
					        switch (extras.getString("league", "").toLowerCase()) {
						        case "nfl":
							        String playerTitle = extras.getString("title", "");
							        String playerMessage = extras.getString("message", "");
							        String playerTeamId = extras.getString("scoring_team", "");
							        GameNFL playerGame = new GameNFL();
							        playerGame.id = extras.getString("gameid", "");
							        playerGame.year = Integer.parseInt(extras.getString("year", "0"));
							        playerGame.week = Integer.parseInt(extras.getString("week", "0"));
							        playerGame.season = JsonHelper.Server.convertStringToSeason(extras.getString("season", ""));
							        playerGame.awayTeam = Team.getNFLTeam(extras.getString("away_team", ""));
							        playerGame.homeTeam = Team.getNFLTeam(extras.getString("home_team", ""));
							        int playerLogo = R.mipmap.ic_launcher;
								    if (playerTeamId.equals(playerGame.awayTeam.id)) {
									    playerLogo = playerGame.awayTeam.logo;
								    } else if (playerTeamId.equals(playerGame.homeTeam.id)) {
									    playerLogo = playerGame.homeTeam.logo;
								    }
								    if (shouldCreate) {
									    sendNotificationNFL(playerLogo, playerTitle, playerMessage, new Random().nextInt(), playerGame);
								    }
							        break;
						        case "mlb":
							        String playerGameId = extras.getString("gameid", "");
							        String playerTitle1 = extras.getString("title", "");
							        String playerMessage1 = extras.getString("message", "");
							        String playerTeamId1 = extras.getString("scoring_team", "");
									Team playerAwayTeam = Team.getMLBTeam(extras.getString("away_team", ""));
									Team playerHomeTeam = Team.getMLBTeam(extras.getString("home_team", ""));
							        int playerLogo1 = R.mipmap.ic_launcher;
								    if (playerTeamId1.equals(playerAwayTeam.id)) {
									    playerLogo1 = playerAwayTeam.logo;
								    } else if (playerTeamId1.equals(playerHomeTeam.id)) {
									    playerLogo1 = playerHomeTeam.logo;
								    }
									if (shouldCreate) {
										sendNotificationMLB(playerLogo1, playerTitle1, playerMessage1, new Random().nextInt(),
												 BundleBuilder.newBuilder()
														.putString(GameActivity.AWAY_TEAM_ID, playerAwayTeam.id).putString(GameActivity.HOME_TEAM_ID, playerHomeTeam.id)
														.putString(GameActivity.HOME_TEAM, playerHomeTeam.name)
														.putString(GameActivity.AWAY_TEAM, playerAwayTeam.name)
														.putString(GameActivity.GAME_ID, playerGameId).putLong(GameActivity.DATE, (new Date()).getTime())
														.build());
									}
								    break;
					        }
					        break;
					    default:
						    break;
			        }
			        break;
		        default:
			        // Any GCM message type other than a regular message is logged with its extras
			        // and produces no notification.
			        Logger.error("Unknown Message type received from GCM. Type: " + messageType + " Extras: " + extras.toString());
			        break;
			}
        }
    }

	/**
	 * Opens MainLauncherActivity. CLEAR_TOP with SINGLE_TOP reuses an instance already in the task
	 * and clears the activities above it. FLAG_CANCEL_CURRENT, keyed by notificationId as the
	 * request code, drops any earlier PendingIntent with the same code, so the newest intent is
	 * the one delivered. setDefaults(-1) is DEFAULT_ALL: sound, vibration and lights.
	 */
	protected void sendNotificationGeneral(int iconId, String userTitle, String userContent, int notificationId) {
		Intent notificationIntent = new Intent(getApplicationContext(), MainLauncherActivity.class);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

		// Set the resolve the intent to the item we want to open, if it's already open we don't want to open a new item.
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
				.setContentIntent(resultPendingIntent)
				.setSmallIcon(iconId)
				.setContentTitle(userTitle)
				.setContentText(userContent)
				.setAutoCancel(true)
				.setDefaults(-1);

		NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

		// The collapsed notification shows the content text. BigTextStyle shows the full title and
		// text when the notification is expanded.
		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.setBigContentTitle(userTitle);
		bigTextStyle.bigText(userContent);
		notificationBuilder.setStyle(bigTextStyle);

		notificationManager.notify(notificationId, notificationBuilder.build());
	}

	protected void sendNotificationLink(int iconId, String userTitle, String userContent, String url, int notificationId) {
		// ACTION_VIEW with the parsed URL lets the system pick the app that handles it; for an
		// http address, that is typically a browser.
		Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
		notificationIntent.setData(Uri.parse(url));
		PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
				.setContentIntent(resultPendingIntent)
				.setSmallIcon(iconId)
				.setContentTitle(userTitle)
				.setContentText(userContent)
				.setAutoCancel(true)
				.setDefaults(-1);

		NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.setBigContentTitle(userTitle);
		bigTextStyle.bigText(userContent);
		notificationBuilder.setStyle(bigTextStyle);

		notificationManager.notify(notificationId, notificationBuilder.build());

	}

	protected void sendNotificationMLB(int iconId, String userTitle, String userContent, int notificationId, Bundle bundle) {
		// The bundle built in onHandleIntent becomes GameActivity's extras. REORDER_TO_FRONT
		// brings an existing GameActivity forward instead of stacking a new one.
		Intent notificationIntent = new Intent(getApplicationContext(), GameActivity.class);
		notificationIntent.putExtras(bundle);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

		// Set the resolve the intent to the item we want to open, if it's already open we don't want to open a new item.
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
				.setContentIntent(resultPendingIntent)
				.setSmallIcon(iconId)
				.setContentTitle(userTitle)
				.setContentText(userContent)
				.setAutoCancel(true)
				.setDefaults(-1);

		NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.setBigContentTitle(userTitle);
		bigTextStyle.bigText(userContent);
		notificationBuilder.setStyle(bigTextStyle);

		notificationManager.notify(notificationId, notificationBuilder.build());
	}

	protected void sendNotificationNFL(int iconId, String userTitle, String userContent, int notificationId, GameNFL game) {
         // The game is attached to the intent through
         // DataControllerSigleton.encodeIntentWithGameNFL, and the intent it returns is the one
         // launched.
         Intent navigate = DataControllerSigleton.encodeIntentWithGameNFL(new Intent(getApplicationContext(), SubscribeActivity.class), game);
		navigate.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, navigate, PendingIntent.FLAG_CANCEL_CURRENT);

		// Set the resolve the intent to the item we want to open, if it's already open we don't want to open a new item.
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
				.setContentIntent(resultPendingIntent)
				.setSmallIcon(iconId)
				.setContentTitle(userTitle)
				.setContentText(userContent)
				.setAutoCancel(true)
				.setDefaults(-1);

		NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.setBigContentTitle(userTitle);
		bigTextStyle.bigText(userContent);
		notificationBuilder.setStyle(bigTextStyle);

		notificationManager.notify(notificationId, notificationBuilder.build());
		// Runs after the notification is posted, and only on this NFL path. The same title, text,
		// game and icon are saved as a record.
		new DB_NotificationsDataSource().createNotification(userTitle, userContent, game, iconId);
    }
    
}
