package com.telsalia.game;

/**
 * \u5f53\u524d\u7c7b\u83b7\u53d6\u6240\u6709\u8d44\u6e90id
 */
public final class R {

    private R() {
    }

    public static final class color {

        public static int appBackground = 2131034143;
        public static int appBackgroundLight = 2131034144;
        public static int customColorLight = 2131034171;
        public static int customColorWhite = 2131034172;
        public static int customColorYellow = 2131034173;
        public static int gameOrangeColor = 2131034223;
        public static int gameOrangeLight = 2131034224;
        public static int gameStyleColor = 2131034225;
        public static int gameStyleLight = 2131034226;
        public static int gameWarningColor = 2131034227;
        public static int strokeColorOrange = 2131034907;
        public static int strokeColorPrimary = 2131034908;

        private color() {
        }
    }

    public static final class drawable {

        public static int arc_game_view = 2131165332;
        public static int arc_game_view_cyan = 2131165333;
        public static int banner_day_rank = 2131165354;
        public static int border_game_join_cyan = 2131165387;
        public static int border_game_join_orange = 2131165388;
        public static int btn_arrow_right = 2131165397;
        public static int button_game_day = 2131165437;
        public static int button_game_fan = 2131165438;
        public static int button_game_issue_green = 2131165439;
        public static int button_game_issue_yellow = 2131165440;
        public static int button_game_join_cyan = 2131165441;
        public static int button_game_join_cyan_radius5 = 2131165442;
        public static int button_game_join_orange = 2131165443;
        public static int button_game_join_orange_radius5 = 2131165444;
        public static int button_game_msg = 2131165445;
        public static int button_game_new = 2131165446;
        public static int button_game_step_cyan = 2131165447;
        public static int button_game_step_orange = 2131165448;
        public static int button_game_step_red = 2131165449;
        public static int button_game_tips = 2131165450;
        public static int button_game_warn = 2131165451;
        public static int day_rank_bg2 = 2131165487;
        public static int editor_green = 2131165548;
        public static int game_activity_banner = 2131165569;
        public static int game_activity_rank = 2131165570;
        public static int game_activity_recharge = 2131165571;
        public static int game_activity_sign = 2131165572;
        public static int game_ad_circle = 2131165573;
        public static int game_banner = 2131165577;
        public static int game_bg = 2131165578;
        public static int game_dialog_top = 2131165582;
        public static int game_go = 2131165584;
        public static int game_hot = 2131165585;
        public static int game_joined_header_tips = 2131165586;
        public static int game_reward_get = 2131165587;
        public static int game_reward_get2 = 2131165588;
        public static int game_share_count_bg = 2131165591;
        public static int game_share_reward_box = 2131165592;
        public static int game_share_title = 2131165593;
        public static int game_share_top_game = 2131165594;
        public static int game_sign = 2131165595;
        public static int game_task = 2131165597;
        public static int game_tuijian_red = 2131165598;
        public static int game_tuijian_yellow = 2131165599;
        public static int game_user_circle = 2131165600;
        public static int game_user_info = 2131165601;
        public static int selector_icon_game_address = 2131165770;
        public static int selector_icon_game_discover = 2131165771;
        public static int selector_icon_game_home = 2131165772;
        public static int selector_icon_game_session = 2131165773;
        public static int store_tab_address_normal = 2131165860;
        public static int store_tab_address_select = 2131165861;
        public static int store_tab_discover_normal = 2131165862;
        public static int store_tab_discover_select = 2131165863;
        public static int store_tab_game = 2131165866;
        public static int store_tab_home_normal = 2131165867;
        public static int store_tab_home_select = 2131165868;
        public static int store_tab_session_normal = 2131165869;
        public static int store_tab_session_select = 2131165870;
        public static int task_background_gradient = 2131165928;
        public static int task_background_radius15 = 2131165929;

        private drawable() {
        }
    }

    public static final class id {

        public static int QQ = 2131296264;
        public static int QQIcon = 2131296266;
        public static int QQShare = 2131296267;
        public static int actionBox = 2131296320;
        public static int actionRewardBox = 2131296323;
        public static int activityRank = 2131296346;
        public static int activityRecharge = 2131296347;
        public static int activitySign = 2131296348;
        public static int adName = 2131296354;
        public static int app_bar = 2131296407;
        public static int areaDate = 2131296415;
        public static int areaGrid = 2131296416;
        public static int areaIcon = 2131296417;
        public static int areaLine = 2131296418;
        public static int areaMore = 2131296419;
        public static int areaTitle = 2131296420;
        public static int areaWrap = 2131296421;
        public static int avatar = 2131296457;
        public static int avatarBox = 2131296458;
        public static int avgMoney = 2131296459;
        public static int award = 2131296460;
        public static int back = 2131296461;
        public static int bannerGrid = 2131296469;
        public static int bannerIcon = 2131296470;
        public static int bannerText = 2131296472;
        public static int bannerWrap = 2131296474;
        public static int btnDown = 2131296523;
        public static int btnJoin = 2131296525;
        public static int btnSure = 2131296538;
        public static int centerBox = 2131296571;
        public static int chat = 2131296580;
        public static int consumeRewardBox = 2131296624;
        public static int dateBox = 2131296660;
        public static int day = 2131296663;
        public static int dayRank = 2131296665;
        public static int dayRankBox = 2131296666;
        public static int down = 2131296711;
        public static int downBox = 2131296712;
        public static int downStatus = 2131296714;
        public static int earnMoney = 2131296770;
        public static int endTime = 2131296788;
        public static int fan = 2131296809;
        public static int firstDesc = 2131296821;
        public static int gameTips = 2131296857;
        public static int gridRank = 2131296873;
        public static int headerBox = 2131296882;
        public static int infoBox = 2131296936;
        public static int intro = 2131296945;
        public static int issue = 2131296959;
        public static int itemBox = 2131296963;
        public static int joinRewardBox = 2131296973;
        public static int joined = 2131296974;
        public static int line = 2131296989;
        public static int link = 2131296996;
        public static int linkIcon = 2131296997;
        public static int linkShare = 2131296998;
        public static int list = 2131296999;
        public static int main = 2131297023;
        public static int masterBox = 2131297031;
        public static int menu = 2131297059;
        public static int name = 2131297166;
        public static int newGame = 2131297184;
        public static int nickname = 2131297194;
        public static int pager = 2131297262;
        public static int playInfo = 2131297304;
        public static int poster = 2131297315;
        public static int posterIcon = 2131297316;
        public static int posterShare = 2131297319;
        public static int progress = 2131297326;
        public static int recycler = 2131297354;
        public static int refresh = 2131297355;
        public static int reward = 2131297392;
        public static int rewardActive = 2131297393;
        public static int rewardBox = 2131297394;
        public static int rewardExtract = 2131297395;
        public static int rewardGet = 2131297397;
        public static int rewardInstall = 2131297399;
        public static int rewardTask = 2131297401;
        public static int rewardTaskRate1 = 2131297402;
        public static int rewardTaskRate2 = 2131297403;
        public static int search = 2131297435;
        public static int searchBtn = 2131297438;
        public static int searchIcon = 2131297441;
        public static int searchTask = 2131297442;
        public static int searchText = 2131297443;
        public static int shareBox = 2131297497;
        public static int shareCount = 2131297500;
        public static int shareCountBox = 2131297501;
        public static int shareMoney = 2131297505;
        public static int shareMoneyBox = 2131297506;
        public static int showMoney = 2131297518;
        public static int showUnit = 2131297524;
        public static int step = 2131297600;
        public static int swipeRefresh = 2131297630;
        public static int tab = 2131297631;
        public static int tabs = 2131297634;
        public static int taskLogs = 2131297673;
        public static int text = 2131297710;
        public static int tips = 2131297737;
        public static int title = 2131297738;
        public static int titleBox = 2131297739;
        public static int toolbarBox = 2131297752;
        public static int trialInfo = 2131297767;
        public static int uid = 2131297796;
        public static int userAvatar = 2131297810;
        public static int userAvatarBox = 2131297811;
        public static int userID = 2131297813;
        public static int username = 2131297817;
        public static int usernameBox = 2131297818;
        public static int vipFlag = 2131297840;
        public static int warningBox = 2131297851;
        public static int weChat = 2131297854;
        public static int weChatIcon = 2131297857;
        public static int weChatShare = 2131297861;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_game_new = 2131492908;
        public static int dialog_game_tips = 2131493017;
        public static int game_activity_header = 2131493062;
        public static int game_activity_item = 2131493063;
        public static int game_duo_wan_fragment = 2131493064;
        public static int game_duo_wan_item = 2131493065;
        public static int game_home_header = 2131493067;
        public static int game_home_item = 2131493068;
        public static int game_home_item_area = 2131493069;
        public static int game_joined_activity = 2131493071;
        public static int game_joined_header = 2131493072;
        public static int game_joined_item_green = 2131493073;
        public static int game_joined_item_header = 2131493074;
        public static int game_joined_item_yellow = 2131493075;
        public static int game_list_activity = 2131493076;
        public static int game_list_fragment = 2131493077;
        public static int game_list_item = 2131493078;
        public static int game_search_activity = 2131493080;
        public static int game_show_activity = 2131493081;
        public static int game_show_fragment = 2131493082;
        public static int game_show_header = 2131493083;
        public static int game_show_item = 2131493084;
        public static int game_task_view_activity = 2131493085;
        public static int game_view_activity = 2131493086;
        public static int game_view_fragment = 2131493087;
        public static int game_view_rank_grid = 2131493088;
        public static int game_view_rank_item = 2131493089;
        public static int game_view_reward_header = 2131493090;
        public static int game_view_reward_item = 2131493091;
        public static int recycler_game_new = 2131493220;
        public static int recycler_game_new_item = 2131493221;
        public static int recycler_game_search = 2131493222;
        public static int task_share_fragment_game = 2131493284;

        private layout() {
        }
    }
}
