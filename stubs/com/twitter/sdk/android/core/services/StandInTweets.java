// Stand-in data for Twitter Kit 1.x search (not served by any reachable registry): a small made-up set of
// tweets by made-up accounts about teams the app knows, for SearchService to look through.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.models.User;

import java.util.Arrays;
import java.util.List;

/**
 * A fixed set of 25 made-up tweets that SearchService scans instead of Twitter's live search, so
 * no other tweet can ever be found. Search results are ordered by id, newest first, not by this
 * list's order or by createdAt. For example, ids 7101 and 7102 carry January dates, yet they come
 * before every September tweet.
 */
final class StandInTweets {
    private StandInTweets() {
    }

    private static final User DIAMOND = new User(1001L, "Diamond Notes", "diamondnotes");
    private static final User BOXSCORE = new User(1002L, "Box Score Daily", "boxscoredaily");
    private static final User GRIDIRON = new User(1003L, "Gridiron Wire", "gridironwire");
    private static final User SUNDAY = new User(1004L, "Sunday Tape", "sundaytape");

    static final List<Tweet> ALL = Arrays.asList(
            new Tweet("Wed Jun 01 23:10:00 +0000 2016", 7001L, "The Boston Red Sox take the opener 6-2 at Fenway behind seven strong innings.", "en", DIAMOND),
            new Tweet("Thu Jun 02 01:45:00 +0000 2016", 7002L, "New York Yankees bullpen locks down a 3-2 win over Boston. Red Sox drop to second in the AL East.", "en", BOXSCORE),
            new Tweet("Thu Jun 02 18:20:00 +0000 2016", 7003L, "Chicago Cubs starters have the lowest ERA in baseball through May. Wrigley is rocking.", "en", DIAMOND),
            new Tweet("Fri Jun 03 02:05:00 +0000 2016", 7004L, "Walk-off! The Los Angeles Dodgers beat the San Francisco Giants 4-3 in ten innings.", "en", BOXSCORE),
            new Tweet("Fri Jun 03 16:30:00 +0000 2016", 7005L, "San Francisco Giants ace goes the distance; Giants lead the NL West by three games.", "en", DIAMOND),
            new Tweet("Sat Jun 04 00:40:00 +0000 2016", 7006L, "St. Louis Cardinals rally for four in the eighth to stun the Chicago Cubs 5-4.", "en", BOXSCORE),
            new Tweet("Sat Jun 04 19:15:00 +0000 2016", 7007L, "Houston Astros call up their top prospect before tonight's game against the Texas Rangers.", "en", DIAMOND),
            new Tweet("Sun Jun 05 03:30:00 +0000 2016", 7008L, "Toronto Blue Jays homer three times and sweep the Baltimore Orioles.", "en", BOXSCORE),
            new Tweet("Sun Jun 05 21:00:00 +0000 2016", 7009L, "New York Mets rotation tops the majors in strikeouts. Mets host the Miami Marlins this week.", "en", DIAMOND),
            new Tweet("Mon Jun 06 02:25:00 +0000 2016", 7010L, "Los Angeles Angels snap a five-game skid with a 7-1 win over the Oakland Athletics.", "en", BOXSCORE),
            new Tweet("Mon Jun 06 17:50:00 +0000 2016", 7011L, "Washington Nationals and the Chicago Cubs open a four-game set tonight. Pitching matchup inside.", "en", DIAMOND),
            new Tweet("Tue Jun 07 01:05:00 +0000 2016", 7012L, "Kansas City Royals edge the Detroit Tigers 2-1 on a ninth-inning sacrifice fly.", "en", BOXSCORE),
            new Tweet("Tue Jun 07 22:40:00 +0000 2016", 7013L, "Boston Red Sox shortstop extends his hitting streak to 20 games. Red Sox beat the Toronto Blue Jays 8-5.", "en", DIAMOND),
            new Tweet("Wed Jun 08 02:15:00 +0000 2016", 7014L, "Seattle Mariners win their sixth straight; Mariners pitching allows two runs all week.", "en", BOXSCORE),
            new Tweet("Tue Jun 14 02:10:00 +0000 2016", 7023L, "Mike Parker homers twice as the New York Yankees win their fourth straight.", "en", DIAMOND),
            new Tweet("Wed Jun 08 19:05:00 +0000 2016", 7015L, "Los Jets de Nueva York y los New England Patriots abren la temporada en septiembre.", "es", SUNDAY),
            new Tweet("Sun Sep 11 20:30:00 +0000 2016", 7016L, "New England Patriots open the season with a 23-21 road win over the Arizona Cardinals.", "en", GRIDIRON),
            new Tweet("Sun Jan 17 01:20:00 +0000 2016", 7101L, "Tom Brady throws for two touchdowns and the New England Patriots are back in the AFC title game.", "en", GRIDIRON),
            new Tweet("Sun Jan 10 22:05:00 +0000 2016", 7102L, "Aaron Parker and the Chicago Bears run out of time in a wild card loss at the Giants.", "en", SUNDAY),
            new Tweet("Sun Sep 11 21:10:00 +0000 2016", 7017L, "Seattle Seahawks hold on late to beat the Miami Dolphins 12-10.", "en", SUNDAY),
            new Tweet("Mon Sep 12 00:25:00 +0000 2016", 7018L, "Green Bay Packers defense forces three turnovers in a win at Jacksonville. Packers move to 1-0.", "en", GRIDIRON),
            new Tweet("Mon Sep 12 03:40:00 +0000 2016", 7019L, "Dallas Cowboys fall 20-19 to the New York Giants in the Sunday night opener.", "en", SUNDAY),
            new Tweet("Thu Sep 15 02:30:00 +0000 2016", 7020L, "Denver Broncos and Carolina Panthers rematch lived up to the hype. Broncos win 21-20.", "en", GRIDIRON),
            new Tweet("Sun Sep 18 20:05:00 +0000 2016", 7021L, "Pittsburgh Steelers offense rolls again: 24-16 over the Cincinnati Bengals.", "en", SUNDAY),
            new Tweet("Mon Sep 19 01:15:00 +0000 2016", 7022L, "New England Patriots improve to 2-0 with a backup quarterback under center.", "en", GRIDIRON)
    );
}
