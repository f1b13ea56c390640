/*
 * Defines the fixed catalogue of sports teams the app knows, and the lookups over it. Every team
 * is a shared static Team built from an id, a logo drawable and two colour resources; the MLB and
 * NFL teams also get a market and a name. One HashMap subclass per league indexes those instances
 * by id. Each per-league lookup returns the shared instance after stamping its league, or a fresh
 * blank Team on a miss, and getAnyTeam tries the leagues in a fixed order. The nested Conference
 * and Division enums turn short MLB codes into enum values.
 */
package com.peldador.onpoint.Data.Team;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.OnPointDataObject;
import com.peldador.onpoint.Data.Standing.OnPointStanding;

import java.util.HashMap;
import com.peldador.onpoint.R;

/**
 * A Team carries display data (logo, colours, market, name), its league grouping and an
 * OnPointStanding created with this team. The static constants below are single shared objects, so
 * any field a caller changes on one, including league or standing, is seen by every other holder
 * of that constant.
 */
public class Team extends OnPointDataObject {

    // MLB Teams
    public static final Team MLB_Angels             = new Team("4f735188-37c8-473d-ae32-1f7e34ccf892", R.drawable.mlb_angels, R.color.angelsBlue, R.color.angelsRed, "Los Angeles", "Angels");
    public static final Team MLB_Astros             = new Team("eb21dadd-8f10-4095-8bf3-dfb3b779f107", R.drawable.mlb_astros, R.color.astrosBlue, R.color.astrosOrange, "Houston", "Astros");
    public static final Team MLB_Athletics          = new Team("27a59d3b-ff7c-48ea-b016-4798f560f5e1", R.drawable.mlb_athletics, R.color.athleticsGreen, R.color.athleticsYellow, "Oakland", "Athletics");
    public static final Team MLB_Bluejays           = new Team("1d678440-b4b1-4954-9b39-70afb3ebbcfa", R.drawable.mlb_bluejays, R.color.bluejaysBlue, R.color.bluejaysRed, "Toronto", "Blue Jays");
    public static final Team MLB_Braves             = new Team("12079497-e414-450a-8bf2-29f91de646bf", R.drawable.mlb_braves, R.color.bravesBlue, R.color.bravesRed, "Atlanta", "Braves");
    public static final Team MLB_Brewers            = new Team("dcfd5266-00ce-442c-bc09-264cd20cf455", R.drawable.mlb_brewers, R.color.brewersBlue, R.color.brewersBrown, "Milwaukee", "Brewers");
    public static final Team MLB_Cardinals          = new Team("44671792-dc02-4fdd-a5ad-f5f17edaa9d7", R.drawable.mlb_cardinals, R.color.cardinalsBlue, R.color.cardinalsRed, "St. Louis", "Cardinals");
    public static final Team MLB_Cubs               = new Team("55714da8-fcaf-4574-8443-59bfb511a524", R.drawable.mlb_cubs, R.color.cubsBlue, R.color.cubsRed, "Chicago", "Cubs");
    public static final Team MLB_Diamondbacks       = new Team("25507be1-6a68-4267-bd82-e097d94b359b", R.drawable.mlb_diamondbacks, R.color.diamondbacksBlack, R.color.diamondbacksRed, "Arizona", "Diamondback");
    public static final Team MLB_Dodgers            = new Team("ef64da7f-cfaf-4300-87b0-9313386b977c", R.drawable.mlb_dodgers, R.color.dodgersBlue, R.color.dogertsWhite, "Los Angeles", "Dodgers");
    public static final Team MLB_Giants             = new Team("a7723160-10b7-4277-a309-d8dd95a8ae65", R.drawable.mlb_giants, R.color.giantsCream, R.color.giantsOrange, "San Francisco", "Giants");
    public static final Team MLB_Indians            = new Team("80715d0d-0d2a-450f-a970-1b9a3b18c7e7", R.drawable.mlb_indians, R.color.indiansBlue, R.color.indiansRed, "Cleveland", "Indians");
    public static final Team MLB_Mariners           = new Team("43a39081-52b4-4f93-ad29-da7f329ea960", R.drawable.mlb_mariners, R.color.marinersGreen, R.color.standardTeamWhite, "Seattle", "Mariners");
    public static final Team MLB_Marlins            = new Team("03556285-bdbb-4576-a06d-42f71f46ddc5", R.drawable.mlb_marlins, R.color.marlinsBlue, R.color.marlinsYellow, "Miami", "Marlins");
    public static final Team MLB_Mets               = new Team("f246a5e5-afdb-479c-9aaa-c68beeda7af6", R.drawable.mlb_mets, R.color.metsBlue, R.color.metsOrange, "New York", "Mets");
    public static final Team MLB_Nationals          = new Team("d89bed32-3aee-4407-99e3-4103641b999a", R.drawable.mlb_nationals, R.color.nationalsBlue, R.color.nationalsRed, "Washington", "Nationals");
    public static final Team MLB_Orioles            = new Team("75729d34-bca7-4a0f-b3df-6f26c6ad3719", R.drawable.mlb_orioles, R.color.oriolesBlack, R.color.oriolesOrange, "Baltimore", "Orioles");
    public static final Team MLB_Padres             = new Team("d52d5339-cbdd-43f3-9dfa-a42fd588b9a3", R.drawable.mlb_padres, R.color.padresBlue, R.color.padresGold, "San Diego", "Padres");
    public static final Team MLB_Phillies           = new Team("2142e1ba-3b40-445c-b8bb-f1f8b1054220", R.drawable.mlb_phillies, R.color.philliesBlue, R.color.philliesRed, "Philadelphia", "Phillies");
    public static final Team MLB_Pirates            = new Team("481dfe7e-5dab-46ab-a49f-9dcc2b6e2cfd", R.drawable.mlb_pirates, R.color.piratesBlack, R.color.piratesYellow, "Pittsburgh", "Pirates");
    public static final Team MLB_Rangers            = new Team("d99f919b-1534-4516-8e8a-9cd106c6d8cd", R.drawable.mlb_rangers, R.color.texasrangersBlue, R.color.texasrangersRed, "Texas", "Rangers");
    public static final Team MLB_Rays               = new Team("bdc11650-6f74-49c4-875e-778aeb7632d9", R.drawable.mlb_rays, R.color.raysBlue, R.color.raysTeal, "Tampa Bay", "Rays");
    public static final Team MLB_Reds               = new Team("c874a065-c115-4e7d-b0f0-235584fb0e6f", R.drawable.mlb_reds, R.color.redsBlack, R.color.redsRed, "Cincinnati", "Reds");
    public static final Team MLB_Redsox             = new Team("93941372-eb4c-4c40-aced-fe3267174393", R.drawable.mlb_redsox, R.color.redsoxRed, R.color.standardTeamWhite, "Boston", "Red Sox");
    public static final Team MLB_Rockies            = new Team("29dd9a87-5bcc-4774-80c3-7f50d985068b", R.drawable.mlb_rockies, R.color.rockiesBlack, R.color.rockiesBlue, "Colorado", "Rockies");
    public static final Team MLB_Royals             = new Team("833a51a9-0d84-410f-bd77-da08c3e5e26e", R.drawable.mlb_royals, R.color.royalsBlue, R.color.royalsLightBlue, "Kansas City", "Royals");
    public static final Team MLB_Tigers             = new Team("575c19b7-4052-41c2-9f0a-1c5813d02f99", R.drawable.mlb_tigers, R.color.tigersBlue, R.color.royalsLightBlue, "Detroit", "Tigers");
    public static final Team MLB_Twins              = new Team("aa34e0ed-f342-4ec6-b774-c79b47b60e2d", R.drawable.mlb_twins, R.color.twinsBlue, R.color.twinsRed, "Minnesota", "Twins");
    public static final Team MLB_Whitesox           = new Team("47f490cd-2f58-4ef7-9dfd-2ad6ba6c1ae8", R.drawable.mlb_whitesox, R.color.whitesoxBlack, R.color.whitesoxSilver, "Chicago", "White Sox");
    public static final Team MLB_Yankees            = new Team("a09ec676-f887-43dc-bbb3-cf4bbaee9a18", R.drawable.mlb_yankees, R.color.yankeesBlue, R.color.yankeesSilver, "New York", "Yankees");

    /**
     * Java runs static initialisers in source order, so this map must stay below the MLB
     * constants. If it were built earlier, its constructor would read their ids while the constant
     * fields are still null and throw NullPointerException. The keys are the exact id strings
     * given to the constructors above, so a lookup must use the same strings.
     */
    public static final HashMap<String, Team> allMLBTeams                 = new MLBTeamMap();

    // NHL Teams
    public static final Team NHL_Avalanche = new Team("4415ce44-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.avsMaroon,R.color.standardTeamWhite);
    public static final Team NHL_Blackhawks = new Team("4416272f-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.blackhawksRed,R.color.standardTeamBlack);
    public static final Team NHL_BlueJackets = new Team("44167db4-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.jacketsBlue,R.color.jacketsRed);
    public static final Team NHL_Blues = new Team("441660ea-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.bluesBlue,R.color.bluesTan);
    public static final Team NHL_Bruins = new Team("4416ba1a-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.bruinsTan,R.color.standardTeamBlack);
    public static final Team NHL_Canadiens = new Team("441713b7-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.canadiensRed,R.color.standardTeamWhite);
    public static final Team NHL_Canucks = new Team("4415b0a7-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.canucksBlue,R.color.canucksGreen);
    public static final Team NHL_Capitals = new Team("4417eede-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.capitalsRed,R.color.capitalsBlue);
    public static final Team NHL_Coyotes = new Team("44153da1-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.coyotesRed,R.color.standardTeamBlack);
    public static final Team NHL_Devils = new Team("44174b0c-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.devilsRed,R.color.standardTeamBlack);
    public static final Team NHL_Ducks = new Team("441862de-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.standardBlack,R.color.ducksTan);
    public static final Team NHL_Flames = new Team("44159241-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.flamesRed,R.color.standardTeamBlack);
    public static final Team NHL_Flyers = new Team("44179d47-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.flyersOrange,R.color.standardTeamBlack);
    public static final Team NHL_Hurricanes = new Team("44182a9d-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.hurricanesRed,R.color.standardTeamBlack);
    public static final Team NHL_Islanders = new Team("441766b9-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.islandersBlue,R.color.islandersOrange);
    public static final Team NHL_Jets = new Team("44180e55-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.jetsBlue,R.color.jetsGrey);
    public static final Team NHL_Kings = new Team("44151f7a-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.kingsGrey,R.color.standardTeamBlack);
    public static final Team NHL_Lightning = new Team("4417d3cb-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.lightningBlue,R.color.standardTeamWhite);
    public static final Team NHL_MapleLeafs = new Team("441730a9-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.leafsRoyalBlue,R.color.standardTeamWhite);
    public static final Team NHL_Oilers = new Team("4415ea6c-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.oilersOrange,R.color.oilersBlue);
    public static final Team NHL_Panthers = new Team("4418464d-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.panthersRed,R.color.panthersBlue);
    public static final Team NHL_Penguins = new Team("4417b7d7-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.penguinsTan,R.color.standardTeamBlack);
    public static final Team NHL_Predators = new Team("441643b7-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.predatorsTan,R.color.predatorsBlue);
    public static final Team NHL_Rangers = new Team("441781b9-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.rangersBlue,R.color.rangersRed);
    public static final Team NHL_RedWings = new Team("44169bb9-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.redwingsRed,R.color.standardTeamWhite);
    public static final Team NHL_Sabres = new Team("4416d559-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.sabresTan,R.color.sabresBlue);
    public static final Team NHL_Senators = new Team("4416f5e2-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.senatorsRed,R.color.standardTeamBlack);
    public static final Team NHL_Sharks = new Team("44155909-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.sharksTan,R.color.sharksTeal);
    public static final Team NHL_Stars = new Team("44157522-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.starsGreen,R.color.standardTeamBlack);
    public static final Team NHL_Wild = new Team("4416091c-0f24-11e2-8525-18a905767e44",R.drawable.nhl_avalanche,R.color.wildGreed,R.color.wildRed);

    /**
     * The NHL constants above use the four-argument constructor, so their name and market keep the
     * empty-string initial values and only id, logo and colours are set. Like the MLB map, this
     * field has to stay below the constants it indexes.
     */
    public static final HashMap<String, Team> allNHLTeams                 = new NHLTeamMap();

    // NBA Teams

    public static final Team NBA_76ers = new Team("583ec87d-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.seventysixersBlue,R.color.seventysixersRed);
    public static final Team NBA_Blazers = new Team("583ed056-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.blazersBlack,R.color.blazersRed);
    public static final Team NBA_Bucks = new Team("583ecefd-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.bucksGreen,R.color.bucksSilver);
    public static final Team NBA_Bulls = new Team("583ec5fd-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.bullsBlack,R.color.bullsRed);
    public static final Team NBA_Cavaliers = new Team("583ec773-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.cavaliersMaroon,R.color.cavaliersGold);
    public static final Team NBA_Celtics = new Team("583eccfa-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.celticsBlack,R.color.celticsGreen);
    public static final Team NBA_Clippers = new Team("583ecdfb-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.clippersBlue,R.color.clippersRed);
    public static final Team NBA_Grizzlies = new Team("583eca88-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.grizzliesBlue,R.color.grizzliesSilver);
    public static final Team NBA_Hawks = new Team("583ecb8f-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.hawksBlue,R.color.hawksRed);
    public static final Team NBA_Heat = new Team("583ecea6-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.heatBlack,R.color.heatRed);
    public static final Team NBA_Hornets = new Team("583ec97e-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.hornetsPurple,R.color.hornetsTeal);
    public static final Team NBA_Jazz = new Team("583ece50-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.jazzBlue,R.color.jazzOrange);
    public static final Team NBA_Kings = new Team("583ed0ac-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.sacrementokingsPurple,R.color.standardTeamBlack);
    public static final Team NBA_Knicks = new Team("583ec70e-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.knicksBlue,R.color.knicksOrange);
    public static final Team NBA_Lakers = new Team("583ecae2-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.lakersPurple,R.color.lakersYellow);
    public static final Team NBA_Magic = new Team("583ed157-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.magicBlue,R.color.standardTeamWhite);
    public static final Team NBA_Mavericks = new Team("583ecf50-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.mavericksLightBlue,R.color.mavericksSilver);
    public static final Team NBA_Nets = new Team("583ec9d6-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.netsBlack,R.color.standardTeamWhite);
    public static final Team NBA_Nuggets = new Team("583ed102-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.nuggetsLightBlue,R.color.nuggetsGold);
    public static final Team NBA_Pacers = new Team("583ec7cd-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.pacersBlue,R.color.pacersGold);
    public static final Team NBA_Pelicans = new Team("583ecc9a-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.pelicansPurple,R.color.pelicansRed);
    public static final Team NBA_Pistons = new Team("583ec928-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.pistonsBlue,R.color.pistonsRed);
    public static final Team NBA_Raptors = new Team("583ecda6-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.raptorsBlack,R.color.raptorsRed);
    public static final Team NBA_Rockets = new Team("583ecb3a-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.rocketsRed,R.color.rocketsSilver);
    public static final Team NBA_Spurs = new Team("583ecd4f-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.spursBlack,R.color.spursSilver);
    public static final Team NBA_Suns = new Team("583ecfa8-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.sunsBlack,R.color.sunsSilver);
    public static final Team NBA_Thunder = new Team("583ecfff-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.thunderBlue,R.color.thunderYellow);
    public static final Team NBA_Timberwolves = new Team("583eca2f-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.timberwolvesGreen,R.color.standardTeamBlack);
    public static final Team NBA_Warriors = new Team("583ec825-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.warriorsBlue,R.color.warriorsGold);
    public static final Team NBA_Wizards = new Team("583ec8d4-fb46-11e1-82cb-f4ce4684ea4c",R.drawable.nhl_avalanche,R.color.wizardsBlue,R.color.wizardsRed);

    /**
     * The NBA constants are also built with the four-argument constructor and carry no name or
     * market. This map must likewise stay below them in the source.
     */
    public static final HashMap<String, Team> allNBATeams                 = new NBATeamMap();

    //NFL Teams
    public static final Team NFL_49ers = new Team("SF",R.drawable.nfl_49ers,R.color.fourtyninersRed,R.color.fourtyninersPaleGold, "San Francisco", "49ers");
    public static final Team NFL_Bears = new Team("CHI",R.drawable.nfl_bears,R.color.bearsBlue,R.color.bearsOrange, "Chicago", "Bears");
    public static final Team NFL_Bengals = new Team("CIN",R.drawable.nfl_bengals,R.color.bengalsBlack,R.color.bengalsOrange, "Cincinnati", "Bengals");
    public static final Team NFL_Bills = new Team("BUF",R.drawable.nfl_bills,R.color.billsBlue,R.color.billsRed, "Buffalo", "Bills");
    public static final Team NFL_Broncos = new Team("DEN",R.drawable.nfl_broncos,R.color.broncosBlue,R.color.broncosOrange, "Denver", "Broncos");
    public static final Team NFL_Browns = new Team("CLE",R.drawable.nhl_avalanche,R.color.brownsBrown,R.color.brownsOrange, "Cleveland", "Browns");
    public static final Team NFL_Buccaneers = new Team("TB",R.drawable.nfl_buccaneers,R.color.buccaneersOrange,R.color.buccaneersRed, "Tampa Bay", "Buccaneers");
    public static final Team NFL_Cardinals = new Team("ARI",R.drawable.nfl_cardinals,R.color.arizonacardinalsBlack,R.color.arizonacardinalsRed, "Arizona", "Cardinals");
    public static final Team NFL_Chargers = new Team("SD",R.drawable.nfl_chargers,R.color.chargersLightBlue,R.color.chargersMustard, "San Diego", "Chargers");
    public static final Team NFL_Chiefs = new Team("KC",R.drawable.nfl_chiefs,R.color.chiefsGold,R.color.chiefsRed, "Kansas City", "Chiefs");
    public static final Team NFL_Colts = new Team("IND",R.drawable.nfl_colts,R.color.coltsBlue,R.color.standardTeamWhite, "Indianapolis", "Colts");
    public static final Team NFL_Cowboys = new Team("DAL",R.drawable.nfl_cowboys,R.color.cowboysBlue,R.color.cowboysGrey, "Dallas", "Cowboys");
    public static final Team NFL_Dolphins = new Team("MIA",R.drawable.nfl_dolphins,R.color.dolphinsOrange,R.color.dolphinsTeal, "Miami", "Dolphins");
    public static final Team NFL_Eagles = new Team("PHI",R.drawable.nfl_eagles,R.color.eaglesDarkGreen,R.color.eaglesSilver, "Philadelphia", "Eagles");
    public static final Team NFL_Falcons = new Team("ATL",R.drawable.nfl_falcons,R.color.falconsRed,R.color.falconsSilver, "Atlanta", "Falcons");
    public static final Team NFL_Giants = new Team("NYG",R.drawable.nfl_giants,R.color.nygiantsBlue,R.color.nygiantsRed, "New York", "Giants");
    public static final Team NFL_Jaguars = new Team("JAC",R.drawable.nfl_jaguars,R.color.jaguarsBlack,R.color.jaguarsTeal, "Jacksonville", "Jaguars");
    public static final Team NFL_Jets = new Team("NYJ",R.drawable.nfl_jets,R.color.nyjetsGreen,R.color.standardTeamWhite, "New York", "Jets");
    public static final Team NFL_Lions = new Team("DET",R.drawable.nfl_lions,R.color.lionsBlue,R.color.lionsSilver, "Detroit", "Lions");
    public static final Team NFL_Packers = new Team("GB",R.drawable.nfl_packers,R.color.packersGreen,R.color.packersYellow, "Green Bay", "Packers");
    public static final Team NFL_Panthers = new Team("CAR",R.drawable.nfl_panthers,R.color.carolinapanthersBlack,R.color.carolinapanthersBlue, "Carolina", "Panthers");
    public static final Team NFL_Patriots = new Team("NE",R.drawable.nfl_patriots,R.color.patriotsBlue,R.color.patriotsGrey, "New England", "Patriots");
    public static final Team NFL_Raiders = new Team("OAK",R.drawable.nfl_raiders,R.color.raidersBlack,R.color.raidersSilver, "Oakland", "Raiders");
    public static final Team NFL_Rams = new Team("STL",R.drawable.nfl_rams,R.color.ramsBrown,R.color.ramsPurple, "St. Louis", "Rams");
    public static final Team NFL_Ravens = new Team("BAL",R.drawable.nfl_ravens,R.color.ravensPurple,R.color.ravensGold, "Baltimore", "Ravens");
    public static final Team NFL_Redskins = new Team("WAS",R.drawable.nfl_redskins,R.color.redskinsBrown,R.color.redskinsGold, "Washington", "Redskins");
    public static final Team NFL_Saints = new Team("NO",R.drawable.nfl_saints,R.color.saintsBlack,R.color.saintsTan, "New Orleans", "Saints");
    public static final Team NFL_Seahawks = new Team("SEA",R.drawable.nfl_seahawks,R.color.seahawksBlue,R.color.seahawksGreen, "Seattle", "Seahawks");
    public static final Team NFL_Steelers = new Team("PIT",R.drawable.nfl_steelers,R.color.steelersBlack,R.color.steelersYellow, "Pittsburgh", "Steelers");
    public static final Team NFL_Texans = new Team("HOU",R.drawable.nfl_texans,R.color.texansBlue,R.color.texansRed, "Houston", "Texans");
    public static final Team NFL_Titans = new Team("TEN",R.drawable.nfl_titans,R.color.titansPaleBlue,R.color.titansRed, "Tennessee", "Titans");
    public static final Team NFL_Vikings = new Team("MIN",R.drawable.nfl_vikings,R.color.vikingsGold,R.color.vikingsPurple, "Minnesota", "Vikings");

    /**
     * NFL ids are short letter codes rather than the hyphenated ids used by the other leagues, so
     * an NFL lookup key must be in that code form; for example "GB" finds NFL_Packers. The abbr
     * field is not filled from these codes by any constructor and stays empty on these constants.
     */
    public static final HashMap<String, Team> allNFLTeams                 = new NFLTeamMap();

    /**
     * Field initialisers give every new Team non-null defaults: empty strings, the app logo,
     * UNDEFINED groupings and standard colours. They run after super() and before each constructor
     * body, so the constructors below only overwrite the values they receive.
     */
    @NonNull public String name             = "";
    @NonNull public String market           = "";
    @DrawableRes public int logo               = R.mipmap.logo;
    /**
     * No constructor sets league, division or conference. The league is stamped by the lookup
     * methods, while division and conference stay UNDEFINED on the constants unless assigned
     * elsewhere.
     */
    @NonNull public League league           = League.UNDEFINED;
    @NonNull public Division division       = Division.UNDEFINED;
    @NonNull public Conference conference   = Conference.UNDEFINED;
    /**
     * Both colour fields hold R.color resource ids, not resolved colour values.
     */
    public int primaryColor                 = R.color.standardBlack;
    public int secondaryColor               = R.color.standardTeamWhite;
    @NonNull public String abbr             = "";

    /**
     * Has no initialiser; each constructor assigns it, either a new OnPointStanding or the one
     * passed in.
     */
    @NonNull public OnPointStanding standing;



    /**
     * Base constructor that the other constructors reach through this(). The standing receives
     * this Team before the delegating constructors assign id, logo, colours and names, so anything
     * it reads from the team at that moment is still a default.
     */
    public Team() {
        super();
        standing = new OnPointStanding(this);
    }

    /**
     * Adopts an existing standing instead of creating one. Nothing here links that standing back
     * to this Team, so the caller must pair them; all other fields keep their initial values.
     */
    public Team(@NonNull OnPointStanding standing) {
        super();
        this.standing = standing;
    }

    /**
     * Used for the NHL and NBA constants; name and market keep their empty defaults. The league is
     * not set here but later, by the per-league getters.
     */
    public Team(@NonNull String id, int logo, int primaryColor, int secondaryColor) {
        this();
        this.id = id;
        this.logo = logo;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    /**
     * Six-argument form used for the MLB and NFL constants. Market comes before name in the
     * argument list, so ("Boston", "Red Sox") gives market "Boston" and name "Red Sox".
     */
    public Team(@NonNull String id, int logo, int primaryColor, int secondaryColor, @NonNull String market, @NonNull String name) {
        this();
        this.id = id;
        this.logo = logo;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.name = name;
        this.market = market;
    }

    /**
     * Tries MLB, then NHL, then NBA, then NFL, and stops at the first map holding teamId; if two
     * maps shared a key, the earlier league would win. Each step tests the id length to tell a hit
     * from the blank Team returned on a miss, so the chain depends on a freshly built Team
     * carrying an empty id. For example, "SF" misses the first three maps, creating and dropping
     * three blank Teams, then hits NFL_49ers, which is returned with league NFL.
     */
    public static Team getAnyTeam(String teamId) {
        Team team = getMLBTeam(teamId);
        if (team.id.length() > 0) {
            team.league = League.MLB;
        } else {
            team = getNHLTeam(teamId);
            if (team.id.length() > 0) {
                team.league = League.NHL;
            } else {
                team = getNBATeam(teamId);
                if (team.id.length() > 0) {
                    team.league = League.NBA;
                } else {
                    team = getNFLTeam(teamId);
                    if (team.id.length() > 0) {
                        team.league = League.NFL;
                    } else {
                        // Reached only when all four maps miss. The result is a new blank Team
                        // with league UNDEFINED that is never stored in any map.
                        team = new Team();
                    }
                }
            }
        }

        return team;
    }

    /**
     * Returns the shared MLB constant itself, not a copy, after setting its league to MLB, so
     * repeated calls hand out the same object. A miss returns a new blank Team with league
     * UNDEFINED that is not added to the map. A null key also misses, because HashMap.get finds no
     * entry stored under null.
     */
    public static Team getMLBTeam(@NonNull String teamId) {
        Team team = allMLBTeams.get(teamId);
        if (team != null) {
            team.league = League.MLB;
        } else {
            team = new Team();
        }

        return team;
    }

    /**
     * Same pattern as getMLBTeam over the NBA map: on a hit, the shared instance with league NBA;
     * on a miss, a fresh blank Team.
     */
    public static Team getNBATeam(String teamId) {
        Team team = allNBATeams.get(teamId);
        if (team != null) {
            team.league = League.NBA;
        } else {
            team = new Team();
        }

        return team;
    }

    /**
     * NFL variant. Keys are the short codes, so "NE" returns NFL_Patriots with league NFL, while a
     * hyphenated id returns a blank Team.
     */
    public static Team getNFLTeam(String teamId) {
        Team team = allNFLTeams.get(teamId);
        if (team != null) {
            team.league = League.NFL;
        } else {
            team = new Team();
        }

        return team;
    }

    /**
     * NHL variant: on a hit, the shared instance with league NHL; on a miss, a fresh blank Team
     * with league UNDEFINED.
     */
    public static Team getNHLTeam(@NonNull String teamId) {
        Team team = allNHLTeams.get(teamId);
        if (team != null) {
            team.league = League.NHL;
        } else {
            team = new Team();
        }

        return team;
    }

    /**
     * Returns a drawable resource id: the logo passed to the constructor for the static teams,
     * otherwise the mipmap logo from the field initialiser.
     */
    public int getLogo() {
        return logo;
    }

    /**
     * Returns the R.color resource id, not a resolved colour.
     */
    public int getPrimaryColor() {
        return primaryColor;
    }

    /**
     * Runs the parent's reset, then nulls name, market, abbr and standing. Logo, colours, league,
     * division and conference keep their values. After Reset, these four fields must be reassigned
     * before anything dereferences them.
     */
    @Override
    protected void Reset() {
        super.Reset();

        name = null;
        market = null;

        abbr = null;

        standing = null;
    }

    /**
     * UNDEFINED is the value for every new Team and the value a failed lookup leaves.
     */
    public enum League {
        NHL, NFL, NBA, MLB, UNDEFINED
    }

    /**
     * Covers all four leagues, but getMLBFromString can only produce the two MLB values or
     * UNDEFINED; the others must be assigned directly.
     */
    public enum Conference {
        NHL_EASTERN, NHL_WESTERN, MLB_AMERICAN, MLB_NATIONAL, NFL_AMERICAN, NFL_NATIONAL, NBA_EASTERN, NBA_WESTERN, UNDEFINED;

        /**
         * Matches an MLB league code exactly and case-sensitively: "AL" gives MLB_AMERICAN, "NL"
         * gives MLB_NATIONAL, and anything else, including "al" or "", gives UNDEFINED. A switch
         * on a null String throws NullPointerException, so abbreviation must not be null.
         */
        public static Conference getMLBFromString(String abbreviation) {
            Conference conference;
            switch (abbreviation) {
                case "AL":
                    conference = MLB_AMERICAN;
                    break;
                case "NL":
                    conference = MLB_NATIONAL;
                    break;
                default:
                    conference = UNDEFINED;
                    break;
            }

            return conference;
        }
    }

    /**
     * Values are prefixed by league and conference. UNDEFINED is both the default on new Teams and
     * the parser's answer for any input it does not recognise.
     */
    public enum Division {
        NHL_ATLANTIC, NHL_METROPOLITAN, NHL_CENTRAL, NHL_PACIFIC,
        NBA_ATLANTIC, NBA_CENTRAL, NBA_SOUTHEAST, NBA_NORTHWEST, NBA_PACIFIC, NBA_SOUTHWEST,
        MLB_AL_EAST, MLB_AL_CENTRAL, MLB_AL_WEST, MLB_NL_EAST, MLB_NL_CENTRAL, MLB_NL_WEST,
        NFL_AFC_EAST, NFL_AFC_NORTH, NFL_AFC_SOUTH, NFL_AFC_WEST, NFL_NFC_EAST, NFL_NFC_NORTH, NFL_NFC_SOUTH, NFL_NFC_WEST, UNDEFINED;

        /**
         * Resolves an MLB division from a conference, as produced by Conference.getMLBFromString,
         * and a one-letter code E, C or W. The conference picks the AL or NL set first, so
         * (MLB_NATIONAL, "C") gives MLB_NL_CENTRAL and (MLB_AMERICAN, "W") gives MLB_AL_WEST. Any
         * other conference, including UNDEFINED, gives UNDEFINED without reading the code.
         */
        public static Division getMLBFromString(Conference conference, String abbreviation) {

            Division division;

            // A null conference throws NullPointerException here. A null abbreviation throws only
            // when the conference is one of the two MLB values, because only those branches switch
            // on it.
            switch (conference) {
                case MLB_AMERICAN:
                    switch (abbreviation) {
                        case "E":
                            division = MLB_AL_EAST;
                            break;
                        case "C":
                            division = MLB_AL_CENTRAL;
                            break;
                        case "W":
                            division = MLB_AL_WEST;
                            break;
                        default:
                            division = UNDEFINED;
                            break;
                    }
                    break;
                case MLB_NATIONAL:
                    switch (abbreviation) {
                        case "E":
                            division = MLB_NL_EAST;
                            break;
                        case "C":
                            division = MLB_NL_CENTRAL;
                            break;
                        case "W":
                            division = MLB_NL_WEST;
                            break;
                        default:
                            division = UNDEFINED;
                            break;
                    }
                    break;
                default:
                    division = UNDEFINED;
                    break;
            }

            return division;
        }
    }

    /**
     * Built once during Team's static initialisation, and each put keys a shared constant by its
     * own id. The order of the puts has no effect because HashMap keeps no order. If two constants
     * had the same id, only the later one would stay reachable.
     */
    static final class NHLTeamMap extends HashMap<String, Team> {
        NHLTeamMap() {
            put(Team.NHL_Avalanche.id, Team.NHL_Avalanche);
            put(Team.NHL_Blackhawks.id, Team.NHL_Blackhawks);
            put(Team.NHL_BlueJackets.id, Team.NHL_BlueJackets);
            put(Team.NHL_Blues.id, Team.NHL_Blues);
            put(Team.NHL_Bruins.id, Team.NHL_Bruins);
            put(Team.NHL_Canadiens.id, Team.NHL_Canadiens);
            put(Team.NHL_Canucks.id, Team.NHL_Canucks);
            put(Team.NHL_Sabres.id, Team.NHL_Sabres);
            put(Team.NHL_Coyotes.id, Team.NHL_Coyotes);
            put(Team.NHL_Lightning.id, Team.NHL_Lightning);
            put(Team.NHL_Predators.id, Team.NHL_Predators);
            put(Team.NHL_Capitals.id, Team.NHL_Capitals);
            put(Team.NHL_Wild.id, Team.NHL_Wild);
            put(Team.NHL_MapleLeafs.id, Team.NHL_MapleLeafs);
            put(Team.NHL_Rangers.id, Team.NHL_Rangers);
            put(Team.NHL_Panthers.id, Team.NHL_Panthers);
            put(Team.NHL_Stars.id, Team.NHL_Stars);
            put(Team.NHL_Sharks.id, Team.NHL_Sharks);
            put(Team.NHL_Oilers.id, Team.NHL_Oilers);
            put(Team.NHL_Devils.id, Team.NHL_Devils);
            put(Team.NHL_Hurricanes.id, Team.NHL_Hurricanes);
            put(Team.NHL_Flyers.id, Team.NHL_Flyers);
            put(Team.NHL_Kings.id, Team.NHL_Kings);
            put(Team.NHL_Penguins.id, Team.NHL_Penguins);
            put(Team.NHL_Ducks.id, Team.NHL_Ducks);
            put(Team.NHL_Islanders.id, Team.NHL_Islanders);
            put(Team.NHL_Jets.id, Team.NHL_Jets);
            put(Team.NHL_Senators.id, Team.NHL_Senators);
            put(Team.NHL_Flames.id, Team.NHL_Flames);
            put(Team.NHL_RedWings.id, Team.NHL_RedWings);
        }
    }

    /**
     * Same construction as NHLTeamMap, applied to the NBA constants and keyed by their hyphenated
     * ids.
     */
    static final class NBATeamMap extends HashMap<String, Team> {
        NBATeamMap() {
            put(Team.NBA_76ers.id, Team.NBA_76ers);
            put(Team.NBA_Blazers.id, Team.NBA_Blazers);
            put(Team.NBA_Bucks.id, Team.NBA_Bucks);
            put(Team.NBA_Bulls.id, Team.NBA_Bulls);
            put(Team.NBA_Cavaliers.id, Team.NBA_Cavaliers);
            put(Team.NBA_Celtics.id, Team.NBA_Celtics);
            put(Team.NBA_Clippers.id, Team.NBA_Clippers);
            put(Team.NBA_Grizzlies.id, Team.NBA_Grizzlies);
            put(Team.NBA_Hawks.id, Team.NBA_Hawks);
            put(Team.NBA_Heat.id, Team.NBA_Heat);
            put(Team.NBA_Hornets.id, Team.NBA_Hornets);
            put(Team.NBA_Jazz.id, Team.NBA_Jazz);
            put(Team.NBA_Kings.id, Team.NBA_Kings);
            put(Team.NBA_Knicks.id, Team.NBA_Knicks);
            put(Team.NBA_Lakers.id, Team.NBA_Lakers);
            put(Team.NBA_Magic.id, Team.NBA_Magic);
            put(Team.NBA_Mavericks.id, Team.NBA_Mavericks);
            put(Team.NBA_Nets.id, Team.NBA_Nets);
            put(Team.NBA_Nuggets.id, Team.NBA_Nuggets);
            put(Team.NBA_Pacers.id, Team.NBA_Pacers);
            put(Team.NBA_Pelicans.id, Team.NBA_Pelicans);
            put(Team.NBA_Pistons.id, Team.NBA_Pistons);
            put(Team.NBA_Raptors.id, Team.NBA_Raptors);
            put(Team.NBA_Rockets.id, Team.NBA_Rockets);
            put(Team.NBA_Spurs.id, Team.NBA_Spurs);
            put(Team.NBA_Suns.id, Team.NBA_Suns);
            put(Team.NBA_Thunder.id, Team.NBA_Thunder);
            put(Team.NBA_Timberwolves.id, Team.NBA_Timberwolves);
            put(Team.NBA_Warriors.id, Team.NBA_Warriors);
            put(Team.NBA_Wizards.id, Team.NBA_Wizards);
        }
    }

    /**
     * Keys are the NFL short codes, so lookups on this map take keys such as "CHI" or "DAL".
     */
    static final class NFLTeamMap extends HashMap<String, Team> {
        NFLTeamMap() {
            put(Team.NFL_49ers.id, Team.NFL_49ers);
            put(Team.NFL_Bears.id, Team.NFL_Bears);
            put(Team.NFL_Bengals.id, Team.NFL_Bengals);
            put(Team.NFL_Bills.id, Team.NFL_Bills);
            put(Team.NFL_Broncos.id, Team.NFL_Broncos);
            put(Team.NFL_Browns.id, Team.NFL_Browns);
            put(Team.NFL_Buccaneers.id, Team.NFL_Buccaneers);
            put(Team.NFL_Cardinals.id, Team.NFL_Cardinals);
            put(Team.NFL_Chargers.id, Team.NFL_Chargers);
            put(Team.NFL_Chiefs.id, Team.NFL_Chiefs);
            put(Team.NFL_Colts.id, Team.NFL_Colts);
            put(Team.NFL_Cowboys.id, Team.NFL_Cowboys);
            put(Team.NFL_Dolphins.id, Team.NFL_Dolphins);
            put(Team.NFL_Eagles.id, Team.NFL_Eagles);
            put(Team.NFL_Falcons.id, Team.NFL_Falcons);
            put(Team.NFL_Giants.id, Team.NFL_Giants);
            put(Team.NFL_Jaguars.id, Team.NFL_Jaguars);
            put(Team.NFL_Jets.id, Team.NFL_Jets);
            put(Team.NFL_Lions.id, Team.NFL_Lions);
            put(Team.NFL_Packers.id, Team.NFL_Packers);
            put(Team.NFL_Panthers.id, Team.NFL_Panthers);
            put(Team.NFL_Patriots.id, Team.NFL_Patriots);
            put(Team.NFL_Raiders.id, Team.NFL_Raiders);
            put(Team.NFL_Rams.id, Team.NFL_Rams);
            put(Team.NFL_Ravens.id, Team.NFL_Ravens);
            put(Team.NFL_Redskins.id, Team.NFL_Redskins);
            put(Team.NFL_Saints.id, Team.NFL_Saints);
            put(Team.NFL_Seahawks.id, Team.NFL_Seahawks);
            put(Team.NFL_Steelers.id, Team.NFL_Steelers);
            put(Team.NFL_Texans.id, Team.NFL_Texans);
            put(Team.NFL_Titans.id, Team.NFL_Titans);
            put(Team.NFL_Vikings.id, Team.NFL_Vikings);
            // Puts a key already added above. HashMap.put replaces that entry with the same team,
            // so the map still holds one entry per team.
            put(Team.NFL_Patriots.id, Team.NFL_Patriots);

        }
    }

    /**
     * Fills the MLB map. Its field is declared right after the MLB constants, which is why those
     * constants are non-null when this constructor reads their ids.
     */
    static final class MLBTeamMap extends HashMap<String, Team> {
        MLBTeamMap() {
            put(Team.MLB_Angels.id, Team.MLB_Angels);
            put(Team.MLB_Astros.id, Team.MLB_Astros);
            put(Team.MLB_Athletics.id, Team.MLB_Athletics);
            put(Team.MLB_Bluejays.id, Team.MLB_Bluejays);
            put(Team.MLB_Braves.id, Team.MLB_Braves);
            put(Team.MLB_Brewers.id, Team.MLB_Brewers);
            put(Team.MLB_Cardinals.id, Team.MLB_Cardinals);
            put(Team.MLB_Cubs.id, Team.MLB_Cubs);
            put(Team.MLB_Diamondbacks.id, Team.MLB_Diamondbacks);
            put(Team.MLB_Dodgers.id, Team.MLB_Dodgers);
            put(Team.MLB_Giants.id, Team.MLB_Giants);
            put(Team.MLB_Indians.id, Team.MLB_Indians);
            put(Team.MLB_Mariners.id, Team.MLB_Mariners);
            put(Team.MLB_Marlins.id, Team.MLB_Marlins);
            put(Team.MLB_Mets.id, Team.MLB_Mets);
            put(Team.MLB_Nationals.id, Team.MLB_Nationals);
            put(Team.MLB_Orioles.id, Team.MLB_Orioles);
            put(Team.MLB_Padres.id, Team.MLB_Padres);
            put(Team.MLB_Phillies.id, Team.MLB_Phillies);
            put(Team.MLB_Pirates.id, Team.MLB_Pirates);
            put(Team.MLB_Rangers.id, Team.MLB_Rangers);
            put(Team.MLB_Rays.id, Team.MLB_Rays);
            put(Team.MLB_Reds.id, Team.MLB_Reds);
            put(Team.MLB_Redsox.id, Team.MLB_Redsox);
            put(Team.MLB_Rockies.id, Team.MLB_Rockies);
            put(Team.MLB_Royals.id, Team.MLB_Royals);
            put(Team.MLB_Tigers.id, Team.MLB_Tigers);
            put(Team.MLB_Twins.id, Team.MLB_Twins);
            put(Team.MLB_Whitesox.id, Team.MLB_Whitesox);
            put(Team.MLB_Yankees.id, Team.MLB_Yankees);
        }
    }
}
