package com.telsalia.chat;

public final class R {
    private R() {
    }

    public static final class color {
        public static int chatStyleColor = 2131034170;
        public static int forumStyleColor = 2131034222;

        private color() {
        }
    }

    public static final class drawable {
        public static int banner_browse = 2131165352;
        public static int banner_clock = 2131165353;
        public static int banner_game = 2131165357;
        public static int banner_packet = 2131165360;
        public static int bbs_block_close = 2131165367;
        public static int bbs_block_open_blue = 2131165368;
        public static int border_forum_comment = 2131165386;
        public static int button_badge_red = 2131165425;
        public static int button_forum_style = 2131165434;
        public static int button_forum_style_radius5 = 2131165435;
        public static int button_forum_title = 2131165436;
        public static int empty_avatar = 2131165550;
        public static int gradient_banner_browse = 2131165605;
        public static int gradient_banner_clock = 2131165606;
        public static int gradient_banner_game = 2131165607;
        public static int gradient_banner_packet = 2131165608;
        public static int im_friend = 2131165639;
        public static int im_group = 2131165640;
        public static int selector_radio_blue = 2131165780;
        public static int shape_radio_forum_checked = 2131165791;
        public static int shape_radio_forum_normal = 2131165792;
        public static int task_join_old = 2131165933;
        public static int task_submit_old = 2131165955;
        public static int transparent_chat_record = 2131165971;

        private drawable() {
        }
    }

    public static final class id {
        public static int actionBox = 2131296320;
        public static int activityTitle = 2131296349;
        public static int agree = 2131296366;
        public static int applyBox = 2131296409;
        public static int applyBtn = 2131296410;
        public static int approve = 2131296411;
        public static int approveBox = 2131296412;
        public static int attachBox = 2131296432;
        public static int attachGrid = 2131296433;
        public static int avatar = 2131296457;
        public static int avatarBox = 2131296458;
        public static int back = 2131296461;
        public static int bannerGrid = 2131296469;
        public static int bannerWrap = 2131296474;
        public static int black = 2131296489;
        public static int chatBox = 2131296582;
        public static int chatFast = 2131296583;
        public static int clearAvatar = 2131296597;
        public static int close = 2131296602;
        public static int commentBox = 2131296611;
        public static int commentTitle = 2131296613;
        public static int comments = 2131296615;
        public static int contactBox = 2131296625;
        public static int contactIcon = 2131296627;
        public static int contactText = 2131296628;
        public static int content = 2131296632;
        public static int contentBox = 2131296633;
        public static int date = 2131296659;
        public static int delete = 2131296672;
        public static int dialogTitle = 2131296702;
        public static int editBox = 2131296776;
        public static int fastList = 2131296812;
        public static int floor = 2131296834;
        public static int follow = 2131296835;
        public static int forumPost = 2131296847;
        public static int friendAvatar = 2131296850;
        public static int groupArrow = 2131296875;
        public static int groupNotify = 2131296876;
        public static int groupNotifyCount = 2131296877;
        public static int headerText = 2131296885;
        public static int icon = 2131296902;
        public static int imChange = 2131296913;
        public static int imEdit = 2131296914;
        public static int imMore = 2131296915;
        public static int imRecord = 2131296916;
        public static int intro = 2131296945;
        public static int introBox = 2131296946;
        public static int item = 2131296961;
        public static int itemBox = 2131296963;
        public static int lastMessage = 2131296979;
        public static int lastTime = 2131296980;
        public static int list = 2131296999;
        public static int main = 2131297023;
        public static int menu = 2131297059;
        public static int message = 2131297071;
        public static int mineAvatar = 2131297077;
        public static int moreBox = 2131297124;
        public static int msgBackground = 2131297129;
        public static int msgBox = 2131297130;
        public static int msgIcon = 2131297131;
        public static int msgNote = 2131297133;
        public static int msgRead = 2131297134;
        public static int msgText = 2131297135;
        public static int msgTime = 2131297136;
        public static int msgTips = 2131297137;
        public static int msgVerify = 2131297138;
        public static int negative = 2131297176;
        public static int newFriends = 2131297182;
        public static int newFriendsCount = 2131297183;
        public static int nickName = 2131297193;
        public static int nickname = 2131297194;
        public static int note = 2131297202;
        public static int other1 = 2131297243;
        public static int other2 = 2131297244;
        public static int pager = 2131297262;
        public static int picBox = 2131297294;
        public static int picTips = 2131297298;
        public static int positive = 2131297306;
        public static int post = 2131297312;
        public static int reason1 = 2131297342;
        public static int reason2 = 2131297343;
        public static int recordTime = 2131297350;
        public static int recordTimeBox = 2131297351;
        public static int recordTips = 2131297352;
        public static int recycler = 2131297354;
        public static int refresh = 2131297355;
        public static int reply = 2131297374;
        public static int replyBox = 2131297375;
        public static int report = 2131297376;
        public static int reportGroup = 2131297381;
        public static int richText = 2131297407;
        public static int ruleTips = 2131297418;
        public static int selectImage = 2131297466;
        public static int sendBtn = 2131297478;
        public static int sendPacket = 2131297481;
        public static int sendTask = 2131297482;
        public static int sessionType = 2131297484;
        public static int settingBox = 2131297493;
        public static int tab = 2131297631;
        public static int tag = 2131297635;
        public static int takePhoto = 2131297649;
        public static int text = 2131297710;
        public static int time = 2131297733;
        public static int title = 2131297738;
        public static int titleBox = 2131297739;
        public static int triangleLeft = 2131297769;
        public static int triangleRight = 2131297770;
        public static int uid = 2131297796;
        public static int unreadNumber = 2131297802;
        public static int views = 2131297836;
        public static int viewsBox = 2131297837;
        public static int viewsIcon = 2131297838;
        public static int word = 2131297871;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_chat_fast = 2131492897;
        public static int activity_chat_window = 2131492898;
        public static int activity_contacts = 2131492899;
        public static int activity_forum_comment = 2131492903;
        public static int activity_forum_list = 2131492904;
        public static int activity_forum_post = 2131492905;
        public static int activity_friend_apply = 2131492906;
        public static int activity_friend_set = 2131492907;
        public static int black_list_activity = 2131492967;
        public static int chat_address_fragment = 2131492975;
        public static int chat_address_header = 2131492976;
        public static int chat_address_item = 2131492977;
        public static int chat_session_fragment = 2131492978;
        public static int chat_session_item = 2131492979;
        public static int chat_window_item_image = 2131492980;
        public static int chat_window_item_packet = 2131492981;
        public static int chat_window_item_task = 2131492982;
        public static int chat_window_item_text = 2131492983;
        public static int dialog_forum_report = 2131493016;
        public static int fragment_forum_list = 2131493060;
        public static int friend_apply_item = 2131493061;
        public static int item_chat_fast = 2131493110;
        public static int item_forum_comment = 2131493111;
        public static int item_forum_list = 2131493112;
        public static int item_forum_view = 2131493113;
        public static int recycler_forum_banner = 2131493218;
        public static int recycler_forum_banner_item = 2131493219;

        private layout() {
        }
    }
}
