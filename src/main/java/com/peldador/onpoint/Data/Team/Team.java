package com.peldador.onpoint.Data.Team;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.OnPointDataObject;
import com.peldador.onpoint.Data.Standing.OnPointStanding;

import java.util.HashMap;

public class Team extends OnPointDataObject {

    // MLB Teams
    public static final Team MLB_Angels             = new Team("4f735188-37c8-473d-ae32-1f7e34ccf892", 2130837772, 2131623946, 2131623947, "Los Angeles", "Angels");
    public static final Team MLB_Astros             = new Team("eb21dadd-8f10-4095-8bf3-dfb3b779f107", 2130837770, 2131623950, 2131623951, "Houston", "Astros");
    public static final Team MLB_Athletics          = new Team("27a59d3b-ff7c-48ea-b016-4798f560f5e1", 2130837779, 2131623952, 2131623953, "Oakland", "Athletics");
    public static final Team MLB_Bluejays           = new Team("1d678440-b4b1-4954-9b39-70afb3ebbcfa", 2130837788, 2131623971, 2131623972, "Toronto", "Blue Jays");
    public static final Team MLB_Braves             = new Team("12079497-e414-450a-8bf2-29f91de646bf", 2130837761, 2131623975, 2131623976, "Atlanta", "Braves");
    public static final Team MLB_Brewers            = new Team("dcfd5266-00ce-442c-bc09-264cd20cf455", 2130837775, 2131623977, 2131623978, "Milwaukee", "Brewers");
    public static final Team MLB_Cardinals          = new Team("44671792-dc02-4fdd-a5ad-f5f17edaa9d7", 2130837785, 2131624006, 2131624007, "St. Louis", "Cardinals");
    public static final Team MLB_Cubs               = new Team("55714da8-fcaf-4574-8443-59bfb511a524", 2130837764, 2131624058, 2131624059, "Chicago", "Cubs");
    public static final Team MLB_Diamondbacks       = new Team("25507be1-6a68-4267-bd82-e097d94b359b", 2130837760, 2131624082, 2131624083, "Arizona", "Diamondback");
    public static final Team MLB_Dodgers            = new Team("ef64da7f-cfaf-4300-87b0-9313386b977c", 2130837773, 2131624088, 2131624089, "Los Angeles", "Dodgers");
    public static final Team MLB_Giants             = new Team("a7723160-10b7-4277-a309-d8dd95a8ae65", 2130837784, 2131624104, 2131624105, "San Francisco", "Giants");
    public static final Team MLB_Indians            = new Team("80715d0d-0d2a-450f-a970-1b9a3b18c7e7", 2130837767, 2131624124, 2131624125, "Cleveland", "Indians");
    public static final Team MLB_Mariners           = new Team("43a39081-52b4-4f93-ad29-da7f329ea960", 2130837783, 2131624150, 2131624307, "Seattle", "Mariners");
    public static final Team MLB_Marlins            = new Team("03556285-bdbb-4576-a06d-42f71f46ddc5", 2130837774, 2131624151, 2131624152, "Miami", "Marlins");
    public static final Team MLB_Mets               = new Team("f246a5e5-afdb-479c-9aaa-c68beeda7af6", 2130837777, 2131624204, 2131624205, "New York", "Mets");
    public static final Team MLB_Nationals          = new Team("d89bed32-3aee-4407-99e3-4103641b999a", 2130837789, 2131624207, 2131624208, "Washington", "Nationals");
    public static final Team MLB_Orioles            = new Team("75729d34-bca7-4a0f-b3df-6f26c6ad3719", 2130837762, 2131624217, 2131624218, "Baltimore", "Orioles");
    public static final Team MLB_Padres             = new Team("d52d5339-cbdd-43f3-9dfa-a42fd588b9a3", 2130837782, 2131624223, 2131624224, "San Diego", "Padres");
    public static final Team MLB_Phillies           = new Team("2142e1ba-3b40-445c-b8bb-f1f8b1054220", 2130837780, 2131624232, 2131624233, "Philadelphia", "Phillies");
    public static final Team MLB_Pirates            = new Team("481dfe7e-5dab-46ab-a49f-9dcc2b6e2cfd", 2130837781, 2131624234, 2131624235, "Pittsburgh", "Pirates");
    public static final Team MLB_Rangers            = new Team("d99f919b-1534-4516-8e8a-9cd106c6d8cd", 2130837787, 2131624322, 2131624323, "Texas", "Rangers");
    public static final Team MLB_Rays               = new Team("bdc11650-6f74-49c4-875e-778aeb7632d9", 2130837786, 2131624263, 2131624264, "Tampa Bay", "Rays");
    public static final Team MLB_Reds               = new Team("c874a065-c115-4e7d-b0f0-235584fb0e6f", 2130837766, 2131624265, 2131624266, "Cincinnati", "Reds");
    public static final Team MLB_Redsox             = new Team("93941372-eb4c-4c40-aced-fe3267174393", 2130837763, 2131624270, 2131624307, "Boston", "Red Sox");
    public static final Team MLB_Rockies            = new Team("29dd9a87-5bcc-4774-80c3-7f50d985068b", 2130837768, 2131624277, 2131624278, "Colorado", "Rockies");
    public static final Team MLB_Royals             = new Team("833a51a9-0d84-410f-bd77-da08c3e5e26e", 2130837771, 2131624282, 2131624283, "Kansas City", "Royals");
    public static final Team MLB_Tigers             = new Team("575c19b7-4052-41c2-9f0a-1c5813d02f99", 2130837769, 2131624326, 2131624283, "Detroit", "Tigers");
    public static final Team MLB_Twins              = new Team("aa34e0ed-f342-4ec6-b774-c79b47b60e2d", 2130837776, 2131624350, 2131624351, "Minnesota", "Twins");
    public static final Team MLB_Whitesox           = new Team("47f490cd-2f58-4ef7-9dfd-2ad6ba6c1ae8", 2130837765, 2131624356, 2131624357, "Chicago", "White Sox");
    public static final Team MLB_Yankees            = new Team("a09ec676-f887-43dc-bbb3-cf4bbaee9a18", 2130837778, 2131624363, 2131624364, "New York", "Yankees");

    public static final HashMap<String, Team> allMLBTeams                 = new TeamClosure();

    // NHL Teams
    public static final Team NHL_Avalanche = new Team("4415ce44-0f24-11e2-8525-18a905767e44",2130837797,2131623955,2131624307);
    public static final Team NHL_Blackhawks = new Team("4416272f-0f24-11e2-8525-18a905767e44",2130837797,2131623967,2131624306);
    public static final Team NHL_BlueJackets = new Team("44167db4-0f24-11e2-8525-18a905767e44",2130837797,2131624128,2131624129);
    public static final Team NHL_Blues = new Team("441660ea-0f24-11e2-8525-18a905767e44",2130837797,2131623973,2131623974);
    public static final Team NHL_Bruins = new Team("4416ba1a-0f24-11e2-8525-18a905767e44",2130837797,2131623989,2131624306);
    public static final Team NHL_Canadiens = new Team("441713b7-0f24-11e2-8525-18a905767e44",2130837797,2131624001,2131624307);
    public static final Team NHL_Canucks = new Team("4415b0a7-0f24-11e2-8525-18a905767e44",2130837797,2131624002,2131624003);
    public static final Team NHL_Capitals = new Team("4417eede-0f24-11e2-8525-18a905767e44",2130837797,2131624005,2131624004);
    public static final Team NHL_Coyotes = new Team("44153da1-0f24-11e2-8525-18a905767e44",2130837797,2131624057,2131624306);
    public static final Team NHL_Devils = new Team("44174b0c-0f24-11e2-8525-18a905767e44",2130837797,2131624075,2131624306);
    public static final Team NHL_Ducks = new Team("441862de-0f24-11e2-8525-18a905767e44",2130837797,2131624305,2131624092);
    public static final Team NHL_Flames = new Team("44159241-0f24-11e2-8525-18a905767e44",2130837797,2131624097,2131624306);
    public static final Team NHL_Flyers = new Team("44179d47-0f24-11e2-8525-18a905767e44",2130837797,2131624098,2131624306);
    public static final Team NHL_Hurricanes = new Team("44182a9d-0f24-11e2-8525-18a905767e44",2130837797,2131624121,2131624306);
    public static final Team NHL_Islanders = new Team("441766b9-0f24-11e2-8525-18a905767e44",2130837797,2131624126,2131624127);
    public static final Team NHL_Jets = new Team("44180e55-0f24-11e2-8525-18a905767e44",2130837797,2131624134,2131624135);
    public static final Team NHL_Kings = new Team("44151f7a-0f24-11e2-8525-18a905767e44",2130837797,2131624137,2131624306);
    public static final Team NHL_Lightning = new Team("4417d3cb-0f24-11e2-8525-18a905767e44",2130837797,2131624143,2131624307);
    public static final Team NHL_MapleLeafs = new Team("441730a9-0f24-11e2-8525-18a905767e44",2130837797,2131624142,2131624307);
    public static final Team NHL_Oilers = new Team("4415ea6c-0f24-11e2-8525-18a905767e44",2130837797,2131624216,2131624215);
    public static final Team NHL_Panthers = new Team("4418464d-0f24-11e2-8525-18a905767e44",2130837797,2131624226,2131624225);
    public static final Team NHL_Penguins = new Team("4417b7d7-0f24-11e2-8525-18a905767e44",2130837797,2131624231,2131624306);
    public static final Team NHL_Predators = new Team("441643b7-0f24-11e2-8525-18a905767e44",2130837797,2131624239,2131624238);
    public static final Team NHL_Rangers = new Team("441781b9-0f24-11e2-8525-18a905767e44",2130837797,2131624257,2131624258);
    public static final Team NHL_RedWings = new Team("44169bb9-0f24-11e2-8525-18a905767e44",2130837797,2131624271,2131624307);
    public static final Team NHL_Sabres = new Team("4416d559-0f24-11e2-8525-18a905767e44",2130837797,2131624285,2131624284);
    public static final Team NHL_Senators = new Team("4416f5e2-0f24-11e2-8525-18a905767e44",2130837797,2131624298,2131624306);
    public static final Team NHL_Sharks = new Team("44155909-0f24-11e2-8525-18a905767e44",2130837797,2131624301,2131624302);
    public static final Team NHL_Stars = new Team("44157522-0f24-11e2-8525-18a905767e44",2130837797,2131624308,2131624306);
    public static final Team NHL_Wild = new Team("4416091c-0f24-11e2-8525-18a905767e44",2130837797,2131624358,2131624359);

    public static final HashMap<String, Team> allNHLTeams                 = new TeamClosure2();

    // NBA Teams

    public static final Team NBA_76ers = new Team("583ec87d-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624299,2131624300);
    public static final Team NBA_Blazers = new Team("583ed056-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131623969,2131623970);
    public static final Team NBA_Bucks = new Team("583ecefd-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131623992,2131623993);
    public static final Team NBA_Bulls = new Team("583ec5fd-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131623994,2131623995);
    public static final Team NBA_Cavaliers = new Team("583ec773-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624015,2131624014);
    public static final Team NBA_Celtics = new Team("583eccfa-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624016,2131624017);
    public static final Team NBA_Clippers = new Team("583ecdfb-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624022,2131624023);
    public static final Team NBA_Grizzlies = new Team("583eca88-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624107,2131624108);
    public static final Team NBA_Hawks = new Team("583ecb8f-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624109,2131624110);
    public static final Team NBA_Heat = new Team("583ecea6-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624112,2131624113);
    public static final Team NBA_Hornets = new Team("583ec97e-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624119,2131624120);
    public static final Team NBA_Jazz = new Team("583ece50-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624132,2131624133);
    public static final Team NBA_Kings = new Team("583ed0ac-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624286,2131624306);
    public static final Team NBA_Knicks = new Team("583ec70e-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624138,2131624139);
    public static final Team NBA_Lakers = new Team("583ecae2-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624140,2131624141);
    public static final Team NBA_Magic = new Team("583ed157-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624147,2131624307);
    public static final Team NBA_Mavericks = new Team("583ecf50-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624165,2131624166);
    public static final Team NBA_Nets = new Team("583ec9d6-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624209,2131624307);
    public static final Team NBA_Nuggets = new Team("583ed102-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624211,2131624210);
    public static final Team NBA_Pacers = new Team("583ec7cd-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624219,2131624220);
    public static final Team NBA_Pelicans = new Team("583ecc9a-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624229,2131624230);
    public static final Team NBA_Pistons = new Team("583ec928-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624236,2131624237);
    public static final Team NBA_Raptors = new Team("583ecda6-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624259,2131624260);
    public static final Team NBA_Rockets = new Team("583ecb3a-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624275,2131624276);
    public static final Team NBA_Spurs = new Team("583ecd4f-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624303,2131624304);
    public static final Team NBA_Suns = new Team("583ecfa8-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624314,2131624315);
    public static final Team NBA_Thunder = new Team("583ecfff-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624324,2131624325);
    public static final Team NBA_Timberwolves = new Team("583eca2f-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624328,2131624306);
    public static final Team NBA_Warriors = new Team("583ec825-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624354,2131624355);
    public static final Team NBA_Wizards = new Team("583ec8d4-fb46-11e1-82cb-f4ce4684ea4c",2130837797,2131624361,2131624362);

    public static final HashMap<String, Team> allNBATeams                 = new TeamClosure3();

    //NFL Teams
    public static final Team NFL_49ers = new Team("SF",2130837817,2131624102,2131624101, "San Francisco", "49ers");
    public static final Team NFL_Bears = new Team("CHI",2130837795,2131623960,2131623961, "Chicago", "Bears");
    public static final Team NFL_Bengals = new Team("CIN",2130837796,2131623962,2131623963, "Cincinnati", "Bengals");
    public static final Team NFL_Bills = new Team("BUF",2130837793,2131623964,2131623965, "Buffalo", "Bills");
    public static final Team NFL_Broncos = new Team("DEN",2130837799,2131623985,2131623986, "Denver", "Broncos");
    public static final Team NFL_Browns = new Team("CLE",2130837797,2131623987,2131623988, "Cleveland", "Browns");
    public static final Team NFL_Buccaneers = new Team("TB",2130837819,2131623990,2131623991, "Tampa Bay", "Buccaneers");
    public static final Team NFL_Cardinals = new Team("ARI",2130837790,2131623948,2131623949, "Arizona", "Cardinals");
    public static final Team NFL_Chargers = new Team("SD",2130837815,2131624018,2131624019, "San Diego", "Chargers");
    public static final Team NFL_Chiefs = new Team("KC",2130837805,2131624020,2131624021, "Kansas City", "Chiefs");
    public static final Team NFL_Colts = new Team("IND",2130837803,2131624024,2131624307, "Indianapolis", "Colts");
    public static final Team NFL_Cowboys = new Team("DAL",2130837798,2131624055,2131624056, "Dallas", "Cowboys");
    public static final Team NFL_Dolphins = new Team("MIA",2130837806,2131624090,2131624091, "Miami", "Dolphins");
    public static final Team NFL_Eagles = new Team("PHI",2130837813,2131624093,2131624094, "Philadelphia", "Eagles");
    public static final Team NFL_Falcons = new Team("ATL",2130837791,2131624095,2131624096, "Atlanta", "Falcons");
    public static final Team NFL_Giants = new Team("NYG",2130837810,2131624212,2131624213, "New York", "Giants");
    public static final Team NFL_Jaguars = new Team("JAC",2130837804,2131624130,2131624131, "Jacksonville", "Jaguars");
    public static final Team NFL_Jets = new Team("NYJ",2130837811,2131624214,2131624307, "New York", "Jets");
    public static final Team NFL_Lions = new Team("DET",2130837800,2131624144,2131624145, "Detroit", "Lions");
    public static final Team NFL_Packers = new Team("GB",2130837801,2131624221,2131624222, "Green Bay", "Packers");
    public static final Team NFL_Panthers = new Team("CAR",2130837794,2131624012,2131624013, "Carolina", "Panthers");
    public static final Team NFL_Patriots = new Team("NE",2130837808,2131624227,2131624228, "New England", "Patriots");
    public static final Team NFL_Raiders = new Team("OAK",2130837812,2131624253,2131624254, "Oakland", "Raiders");
    public static final Team NFL_Rams = new Team("STL",2130837818,2131624255,2131624256, "St. Louis", "Rams");
    public static final Team NFL_Ravens = new Team("BAL",2130837792,2131624262,2131624261, "Baltimore", "Ravens");
    public static final Team NFL_Redskins = new Team("WAS",2130837821,2131624267,2131624268, "Washington", "Redskins");
    public static final Team NFL_Saints = new Team("NO",2130837809,2131624288,2131624289, "New Orleans", "Saints");
    public static final Team NFL_Seahawks = new Team("SEA",2130837816,2131624290,2131624291, "Seattle", "Seahawks");
    public static final Team NFL_Steelers = new Team("PIT",2130837814,2131624309,2131624310, "Pittsburgh", "Steelers");
    public static final Team NFL_Texans = new Team("HOU",2130837802,2131624320,2131624321, "Houston", "Texans");
    public static final Team NFL_Titans = new Team("TEN",2130837820,2131624331,2131624332, "Tennessee", "Titans");
    public static final Team NFL_Vikings = new Team("MIN",2130837807,2131624352,2131624353, "Minnesota", "Vikings");

    public static final HashMap<String, Team> allNFLTeams                 = new TeamClosure4();

    @NonNull public String name             = "";
    @NonNull public String market           = "";
    @DrawableRes public int logo               = 2130903052;
    @NonNull public League league           = League.UNDEFINED;
    @NonNull public Division division       = Division.UNDEFINED;
    @NonNull public Conference conference   = Conference.UNDEFINED;
    public int primaryColor                 = 2131624305;
    public int secondaryColor               = 2131624307;
    @NonNull public String abbr             = "";

    @NonNull public OnPointStanding standing;



    public Team() {
        super();
        standing = new OnPointStanding(this);
    }

    public Team(@NonNull OnPointStanding standing) {
        super();
        this.standing = standing;
    }

    public Team(@NonNull String id, int logo, int primaryColor, int secondaryColor) {
        this();
        this.id = id;
        this.logo = logo;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    public Team(@NonNull String id, int logo, int primaryColor, int secondaryColor, @NonNull String market, @NonNull String name) {
        this();
        this.id = id;
        this.logo = logo;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.name = name;
        this.market = market;
    }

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
                        team = new Team();
                    }
                }
            }
        }

        return team;
    }

    public static Team getMLBTeam(@NonNull String teamId) {
        Team team = allMLBTeams.get(teamId);
        if (team != null) {
            team.league = League.MLB;
        } else {
            team = new Team();
        }

        return team;
    }

    public static Team getNBATeam(String teamId) {
        Team team = allNBATeams.get(teamId);
        if (team != null) {
            team.league = League.NBA;
        } else {
            team = new Team();
        }

        return team;
    }

    public static Team getNFLTeam(String teamId) {
        Team team = allNFLTeams.get(teamId);
        if (team != null) {
            team.league = League.NFL;
        } else {
            team = new Team();
        }

        return team;
    }

    public static Team getNHLTeam(@NonNull String teamId) {
        Team team = allNHLTeams.get(teamId);
        if (team != null) {
            team.league = League.NHL;
        } else {
            team = new Team();
        }

        return team;
    }

    public int getLogo() {
        return logo;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    @Override
    protected void Reset() {
        super.Reset();

        name = null;
        market = null;

        abbr = null;

        standing = null;
    }

    public enum League {
        NHL, NFL, NBA, MLB, UNDEFINED
    }

    public enum Conference {
        NHL_EASTERN, NHL_WESTERN, MLB_AMERICAN, MLB_NATIONAL, NFL_AMERICAN, NFL_NATIONAL, NBA_EASTERN, NBA_WESTERN, UNDEFINED;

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

    public enum Division {
        NHL_ATLANTIC, NHL_METROPOLITAN, NHL_CENTRAL, NHL_PACIFIC,
        NBA_ATLANTIC, NBA_CENTRAL, NBA_SOUTHEAST, NBA_NORTHWEST, NBA_PACIFIC, NBA_SOUTHWEST,
        MLB_AL_EAST, MLB_AL_CENTRAL, MLB_AL_WEST, MLB_NL_EAST, MLB_NL_CENTRAL, MLB_NL_WEST,
        NFL_AFC_EAST, NFL_AFC_NORTH, NFL_AFC_SOUTH, NFL_AFC_WEST, NFL_NFC_EAST, NFL_NFC_NORTH, NFL_NFC_SOUTH, NFL_NFC_WEST, UNDEFINED;

        public static Division getMLBFromString(Conference conference, String abbreviation) {

            Division division;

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
}
