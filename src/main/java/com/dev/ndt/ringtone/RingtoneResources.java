/*
 * Groups fixed integer keys into four nested holder classes, one per kind of key: layouts, view
 * ids, drawables and strings. Nothing here runs or keeps state; callers read the constants by
 * qualified name, such as RingtoneResources.IdRes.play. Every field is a static final int with a
 * literal value, which makes it a compile-time constant. Java copies such values into each class
 * that reads them, so changing a number here has no effect on already-compiled callers until they
 * are rebuilt. Each nested class keeps its values in its own numeric band, so keys of different
 * kinds do not overlap.
 */
package com.dev.ndt.ringtone;

/**
 * The outer class is final and only holds the nested classes, so it works purely as a namespace.
 * The same simple name can appear in several nested classes with different values, for example
 * bkgnd in IdRes and DrawableRes, because the enclosing class name qualifies each one.
 */
public final class RingtoneResources {

	/**
	 * Every value here lies in the band 2130903040 to 2130903055, and the sixteen entries each use
	 * a different number in it. Any new entry needs a number not already taken here, because two
	 * equal constants could not both appear as case labels in one switch.
	 */
	public static final class LayoutRes {

		/**
		 * Declaration order does not follow value order. al_main_splash is listed first but holds
		 * 2130903044, between al_hori_launcher_row (2130903043) and al_profile_activity
		 * (2130903045). Moving lines around never changes a value; only the literal does.
		 */
		public static final int al_main_splash = 2130903044;
		/**
		 * From here to the end of the class, values climb by one per line from 2130903040, apart
		 * from the 2130903044 slot already used above.
		 */
		public static final int al_activity_gift = 2130903040;
		public static final int al_featuredapp_list = 2130903041;
		public static final int al_featuredapp_row = 2130903042;
		public static final int al_hori_launcher_row = 2130903043;
		public static final int al_profile_activity = 2130903045;
		public static final int al_profile_menu_fragment = 2130903046;
		/**
		 * The names here differ in style from the al_ and ring_ entries around them, but that has
		 * no effect: only the number is compiled into callers.
		 */
		public static final int launcher_activity = 2130903047;
		public static final int realtime_multiplayer_main = 2130903048;
		public static final int ring_after_save_action = 2130903049;
		public static final int ring_choose_contact = 2130903050;
		public static final int ring_contact_row = 2130903051;
		public static final int ring_editor = 2130903052;
		public static final int ring_file_save = 2130903053;
		public static final int ring_media_select = 2130903054;
		public static final int ring_media_select_row = 2130903055;
	}

	/**
	 * All values in this class lie between 2131165184 and 2131165306, a band well away from
	 * LayoutRes, DrawableRes and StringRes. A call that expects a key of another kind still
	 * compiles when given one of these, because every constant is a plain int. Only the band tells
	 * the kinds apart, so pass the constant from the right nested class.
	 */
	public static final class IdRes {

		/**
		 * btnLauncher is listed first but holds 2131165245, which falls between scrollView1
		 * (2131165244) and linearLayoutShareMorePick (2131165246) further down. The declaration
		 * position therefore says nothing about its value.
		 */
		public static final int btnLauncher = 2131165245;
		/**
		 * The next fifteen entries, holo_dark through monochrome, run in order from 2131165189 to
		 * 2131165203.
		 */
		public static final int holo_dark = 2131165189;
		public static final int holo_light = 2131165190;
		public static final int production = 2131165191;
		public static final int sandbox = 2131165192;
		public static final int strict_sandbox = 2131165193;
		public static final int buyButton = 2131165194;
		public static final int selectionDetails = 2131165195;
		public static final int match_parent = 2131165196;
		public static final int wrap_content = 2131165197;
		public static final int buy_with_google = 2131165198;
		public static final int buy_now = 2131165199;
		public static final int book_now = 2131165200;
		public static final int classic = 2131165201;
		public static final int grayscale = 2131165202;
		public static final int monochrome = 2131165203;
		/**
		 * hybrid, normal, satellite, terrain and none are declared after monochrome but hold the
		 * lowest values of the class. none is 2131165184, the bottom of the band, followed by
		 * normal 185, satellite 186, terrain 187 and hybrid 188.
		 */
		public static final int hybrid = 2131165188;
		public static final int normal = 2131165185;
		public static final int satellite = 2131165186;
		public static final int terrain = 2131165187;
		public static final int none = 2131165184;
		public static final int profileTitle = 2131165204;
		public static final int status_area = 2131165205;
		public static final int tv_gift_count = 2131165206;
		/**
		 * tv_request_count (2131165209) is declared before imageViewReceiveGift (2131165207) and
		 * imageViewSendGift (2131165208), so several nearby pairs break value order. Compare the
		 * literals, not line positions, when choosing a free number.
		 */
		public static final int tv_request_count = 2131165209;
		public static final int imageViewReceiveGift = 2131165207;
		public static final int imageViewSendGift = 2131165208;
		/**
		 * playerName and avatar are swapped relative to their values: avatar is 2131165210 and
		 * playerName is 2131165211. frame_inbox and button_open_inbox on the next lines are
		 * swapped the same way.
		 */
		public static final int playerName = 2131165211;
		public static final int avatar = 2131165210;
		public static final int button_open_inbox = 2131165213;
		public static final int frame_inbox = 2131165212;
		public static final int tv_number_of_gifts = 2131165214;
		public static final int frame_heart_in_store = 2131165215;
		public static final int heart_in_store = 2131165216;
		public static final int tv_number_of_hearts = 2131165217;
		public static final int button_send_heart_gift = 2131165218;
		public static final int button_send_heart_request = 2131165219;
		public static final int frame_search_in_store = 2131165220;
		public static final int search_in_store = 2131165221;
		public static final int tv_number_of_searchs = 2131165222;
		public static final int button_send_search_gift = 2131165223;
		public static final int button_send_search_request = 2131165224;
		public static final int frame_shuffle_in_store = 2131165225;
		public static final int shuffle_in_store = 2131165226;
		public static final int tv_number_of_shuffles = 2131165227;
		public static final int button_send_shuffle_gift = 2131165228;
		public static final int button_send_shuffle_request = 2131165229;
		public static final int sign_in_bar = 2131165230;
		public static final int button_sign_in = 2131165231;
		public static final int sign_out_bar = 2131165232;
		public static final int button_sign_out = 2131165233;
		/**
		 * idPublish8 is an ordinary int constant like its neighbours. Its value, 2131165234, sits
		 * in the same run as the entries around it.
		 */
		public static final int idPublish8 = 2131165234;
		public static final int al_listFA = 2131165235;
		public static final int al_thumbnail_wrapper = 2131165236;
		public static final int al_icon = 2131165237;
		public static final int al_name = 2131165238;
		public static final int al_description = 2131165239;
		public static final int al_status = 2131165240;
		public static final int mainListView = 2131165241;
		public static final int mmBannerRelativeLayoutTop = 2131165242;
		public static final int flayout = 2131165243;
		public static final int scrollView1 = 2131165244;
		public static final int linearLayoutShareMorePick = 2131165246;
		public static final int linearLayoutTryNewFunctions = 2131165247;
		public static final int mmBannerRelativeLayoutBot = 2131165248;
		public static final int saBannerRelativeLayoutBot = 2131165249;
		public static final int fragment_container = 2131165250;
		public static final int screen_menu = 2131165251;
		public static final int hello = 2131165252;
		public static final int show_achievements_button = 2131165253;
		public static final int show_leaderboards_button = 2131165254;
		public static final int show_gift_button = 2131165255;
		public static final int screen_sign_in = 2131165256;
		public static final int button_single_player = 2131165257;
		public static final int screen_main = 2131165258;
		public static final int button_single_player_2 = 2131165259;
		public static final int button_quick_game = 2131165260;
		public static final int button_invite_players = 2131165261;
		public static final int button_see_invitations = 2131165262;
		public static final int invitation_popup = 2131165263;
		public static final int incoming_invitation_text = 2131165264;
		public static final int button_accept_popup_invitation = 2131165265;
		public static final int screen_wait = 2131165266;
		public static final int screen_game = 2131165267;
		public static final int instructions = 2131165268;
		public static final int my_score = 2131165269;
		/**
		 * countdown (2131165271) is declared before button_click_me (2131165270), another place
		 * where line order and value order disagree.
		 */
		public static final int countdown = 2131165271;
		public static final int button_click_me = 2131165270;
		/**
		 * score0 to score3 hold the consecutive values 2131165272 to 2131165275. Code that steps
		 * from score0 by adding an offset would depend on that spacing, so keep them adjacent and
		 * in order if they are renumbered.
		 */
		public static final int score0 = 2131165272;
		public static final int score1 = 2131165273;
		public static final int score2 = 2131165274;
		public static final int score3 = 2131165275;
		public static final int button_make_default = 2131165276;
		public static final int button_choose_contact = 2131165277;
		public static final int button_do_nothing = 2131165278;

		/**
		 * This block and the ones after it use the upper part of the band, 2131165279 to
		 * 2131165306. ringtone_type 2131165298 and filename 2131165299 are adjacent values even
		 * though blocks further down hold lower numbers.
		 */
		public static final int ringtone_type = 2131165298;
		public static final int filename = 2131165299;

		/**
		 * zoom_in here is 2131165291, while StringRes.zoom_in is 2131034282. The two share a name
		 * but are separate constants, so the enclosing class decides which one a caller gets.
		 */
		public static final int zoom_in = 2131165291;
		public static final int zoom_out = 2131165292;
		public static final int mark_start = 2131165293;
		public static final int mark_end = 2131165294;
		public static final int starttext = 2131165295;
		public static final int endtext = 2131165296;

		/**
		 * The row_ entries are not in value order. row_icon 2131165302, row_artist 303, row_album
		 * 304, row_title 305 and row_options_button 306 take the top of the band, while
		 * row_ringtone 280, row_starred 281 and row_display_name 282 sit lower down.
		 */
		public static final int row_icon = 2131165302;
		public static final int row_title = 2131165305;
		public static final int row_artist = 2131165303;
		public static final int row_album = 2131165304;
		public static final int row_starred = 2131165281;
		public static final int row_ringtone = 2131165280;
		public static final int search_filter = 2131165279;
		public static final int row_display_name = 2131165282;
		public static final int row_options_button = 2131165306;
		/**
		 * play, rew and ffwd here (2131165288 to 2131165290) differ from the StringRes constants
		 * named play and ffwd (2131034279 and 2131034281). Qualify the name to get the right
		 * value.
		 */
		public static final int play = 2131165288;
		public static final int rew = 2131165289;
		public static final int ffwd = 2131165290;
		public static final int record = 2131165301;
		public static final int save = 2131165297;
		public static final int info = 2131165287;
		public static final int waveform = 2131165284;
		/**
		 * IdRes.bkgnd is 2131165283 and DrawableRes.bkgnd is 2130837519. Only the qualifier tells
		 * them apart, and both are plain ints.
		 */
		public static final int bkgnd = 2131165283;
		public static final int startmarker = 2131165285;
		public static final int endmarker = 2131165286;
		/**
		 * cancel holds 2131165300, between filename (299) and record (301), even though it is the
		 * last line of the class.
		 */
		public static final int cancel = 2131165300;
	}

	/**
	 * All values here lie between 2130837504 and 2130837599, below the LayoutRes band that starts
	 * at 2130903040. From al_achievement_button down to ic_error, each line's value is one more
	 * than the previous line's.
	 */
	public static final class DrawableRes {

		public static final int al_achievement_button = 2130837504;
		public static final int al_achievement_color = 2130837505;
		public static final int al_achievement_gray = 2130837506;
		public static final int al_achievement_white = 2130837507;
		public static final int al_bg = 2130837508;
		public static final int al_button_bg = 2130837509;
		public static final int al_button_bg_min = 2130837510;
		public static final int al_button_border = 2130837511;
		public static final int al_fa_btndownload = 2130837512;
		public static final int al_ic_gift = 2130837513;
		public static final int al_ic_next = 2130837514;
		public static final int al_leaderboard_button = 2130837515;
		public static final int al_leaderboard_color = 2130837516;
		public static final int al_leaderboard_gray = 2130837517;
		public static final int al_leaderboard_white = 2130837518;
		/**
		 * bkgnd, bkgnd_normal and bkgnd_pressed are 2130837519, 520 and 521. Like the other
		 * entries in this class, they share a name with IdRes entries only in part, so callers
		 * must qualify them.
		 */
		public static final int bkgnd = 2130837519;
		public static final int bkgnd_normal = 2130837520;
		public static final int bkgnd_pressed = 2130837521;
		public static final int button_options = 2130837522;
		public static final int button_options_bkgnd = 2130837523;
		public static final int button_zoom_in = 2130837524;
		public static final int button_zoom_out = 2130837525;
		public static final int common_full_open_on_phone = 2130837526;
		public static final int common_ic_googleplayservices = 2130837527;
		public static final int common_signin_btn_icon_dark = 2130837528;
		public static final int common_signin_btn_icon_disabled_dark = 2130837529;
		public static final int common_signin_btn_icon_disabled_focus_dark = 2130837530;
		public static final int common_signin_btn_icon_disabled_focus_light = 2130837531;
		public static final int common_signin_btn_icon_disabled_light = 2130837532;
		public static final int common_signin_btn_icon_focus_dark = 2130837533;
		public static final int common_signin_btn_icon_focus_light = 2130837534;
		public static final int common_signin_btn_icon_light = 2130837535;
		public static final int common_signin_btn_icon_normal_dark = 2130837536;
		public static final int common_signin_btn_icon_normal_light = 2130837537;
		public static final int common_signin_btn_icon_pressed_dark = 2130837538;
		public static final int common_signin_btn_icon_pressed_light = 2130837539;
		public static final int common_signin_btn_text_dark = 2130837540;
		public static final int common_signin_btn_text_disabled_dark = 2130837541;
		public static final int common_signin_btn_text_disabled_focus_dark = 2130837542;
		public static final int common_signin_btn_text_disabled_focus_light = 2130837543;
		public static final int common_signin_btn_text_disabled_light = 2130837544;
		public static final int common_signin_btn_text_focus_dark = 2130837545;
		public static final int common_signin_btn_text_focus_light = 2130837546;
		public static final int common_signin_btn_text_light = 2130837547;
		public static final int common_signin_btn_text_normal_dark = 2130837548;
		public static final int common_signin_btn_text_normal_light = 2130837549;
		public static final int common_signin_btn_text_pressed_dark = 2130837550;
		public static final int common_signin_btn_text_pressed_light = 2130837551;
		public static final int ic_app_launcher = 2130837552;
		public static final int ic_empty = 2130837553;
		public static final int ic_error = 2130837554;
		/**
		 * The run of one-per-line values breaks here: ic_error is 2130837554 and ic_open_inbox is
		 * 2130837556.
		 */
		public static final int ic_open_inbox = 2130837556;
		public static final int ic_plusone_medium_off_client = 2130837557;
		public static final int ic_plusone_small_off_client = 2130837558;
		public static final int ic_plusone_standard_off_client = 2130837559;
		public static final int ic_plusone_tall_off_client = 2130837560;
		public static final int ic_send_gift = 2130837561;
		public static final int ic_send_request = 2130837562;
		public static final int ic_stub = 2130837563;
		/**
		 * The marker_left and marker_right groups each take four consecutive values, 2130837564 to
		 * 567 and 2130837568 to 571.
		 */
		public static final int marker_left = 2130837564;
		public static final int marker_left_focused = 2130837565;
		public static final int marker_left_normal = 2130837566;
		public static final int marker_left_pressed = 2130837567;
		public static final int marker_right = 2130837568;
		public static final int marker_right_focused = 2130837569;
		public static final int marker_right_normal = 2130837570;
		public static final int marker_right_pressed = 2130837571;
		/**
		 * menu_about, menu_reset, menu_save and menu_show_all_audio here (2130837572 to 575) share
		 * their names with StringRes entries that hold values from 2131034285 to 2131034289. They
		 * are separate constants.
		 */
		public static final int menu_about = 2130837572;
		public static final int menu_reset = 2130837573;
		public static final int menu_save = 2130837574;
		public static final int menu_show_all_audio = 2130837575;
		public static final int powered_by_google_dark = 2130837576;
		public static final int powered_by_google_light = 2130837577;
		public static final int ringdroidlogo = 2130837578;
		public static final int search = 2130837579;
		public static final int star = 2130837580;
		/**
		 * type_alarm, type_music, type_notification and type_ringtone (2130837581 to 584) share
		 * their names with StringRes entries in the 2131034299 to 302 range. The type_bkgnd_
		 * entries below follow a different order: alarm, ringtone, notification, music,
		 * unsupported.
		 */
		public static final int type_alarm = 2130837581;
		public static final int type_music = 2130837582;
		public static final int type_notification = 2130837583;
		public static final int type_ringtone = 2130837584;
		/**
		 * white (2130837586) is declared before sage (2130837585), so the line order is reversed
		 * here too.
		 */
		public static final int white = 2130837586;
		public static final int sage = 2130837585;
		public static final int waveform_selected = 2130837587;
		public static final int waveform_unselected = 2130837588;
		public static final int waveform_unselected_bkgnd_overlay = 2130837589;
		public static final int selection_border = 2130837590;
		public static final int playback_indicator = 2130837591;
		public static final int grid_line = 2130837592;
		public static final int timecode = 2130837593;
		public static final int timecode_shadow = 2130837594;
		public static final int type_bkgnd_alarm = 2130837595;
		public static final int type_bkgnd_ringtone = 2130837596;
		public static final int type_bkgnd_notification = 2130837597;
		public static final int type_bkgnd_music = 2130837598;
		public static final int type_bkgnd_unsupported = 2130837599;
	}

	/**
	 * All values here lie between 2131034112 and 2131034342. Declaration order often differs from
	 * value order in this class, so scan the whole class for a number before reusing it. Duplicate
	 * values would make switch statements over these constants fail to compile.
	 */
	public static final class StringRes {

		/**
		 * The al_ block is scattered across the lower band: al_empty is 2131034155 and
		 * al_featuredapp_str is 2131034156, while al_frame_delete_dialog_message reaches
		 * 2131034184. al_name through al_videos jump up to 2131034249 to 255.
		 */
		public static final int al_checking_latest_version = 2131034162;
		public static final int al_wait = 2131034163;
		public static final int al_dot = 2131034171;
		public static final int al_vnd_str = 2131034170;
		public static final int al_ds = 2131034169;
		public static final int al_application_str = 2131034168;
		public static final int al_shareText = 2131034167;
		public static final int al_android_str = 2131034172;
		public static final int al_minus = 2131034174;
		public static final int al_archive_str = 2131034175;
		public static final int al_com_str = 2131034176;
		public static final int al_ins = 2131034177;
		public static final int al_scp = 2131034178;
		public static final int al_uscp = 2131034179;
		public static final int al_sca = 2131034180;
		public static final int al_usca = 2131034181;
		public static final int al_prefixdb = 2131034182;
		public static final int al_frame_image_selected_helper = 2131034183;
		public static final int al_frame_delete_dialog_message = 2131034184;
		public static final int al_error_connection = 2131034161;
		public static final int al_no_connection = 2131034159;
		public static final int al_internet_slow_try_again_str = 2131034160;
		public static final int al_try_again_str = 2131034158;
		public static final int al_featuredapp_str = 2131034156;
		public static final int al_newapps_str = 2131034157;
		public static final int al_noconn = 2131034164;
		public static final int al_toast_not_support_this_version = 2131034165;
		public static final int al_no_sdcard = 2131034166;
		public static final int al_package_str = 2131034173;
		public static final int al_empty = 2131034155;
		/**
		 * StringRes.al_name (2131034249) and IdRes.al_name (2131165238) have the same simple name
		 * and different values.
		 */
		public static final int al_name = 2131034249;
		public static final int al_druation = 2131034250;
		public static final int al_link = 2131034251;
		public static final int al_image = 2131034252;
		public static final int al_videos = 2131034255;

		/**
		 * From here the order is mostly alphabetical by name, so values jump around. For example,
		 * accept is 2131034114 while app_name is 2131034228.
		 */
		public static final int app_misconfigured = 2131034152;
		public static final int app_name = 2131034228;
		public static final int game_title = 2131034229;
		public static final int game_blurb = 2131034230;
		public static final int accept = 2131034114;
		public static final int accept_popup_invite = 2131034240;
		public static final int achievement = 2131034204;
		public static final int achievements_not_available = 2131034202;
		public static final int choose_photo = 2131034191;
		public static final int click_me = 2131034247;
		public static final int common_android_wear_notification_needs_update_text = 2131034121;
		public static final int common_android_wear_update_text = 2131034134;
		public static final int common_android_wear_update_title = 2131034132;
		public static final int common_google_play_services_enable_button = 2131034130;
		public static final int common_google_play_services_enable_text = 2131034129;
		public static final int common_google_play_services_enable_title = 2131034128;
		public static final int common_google_play_services_error_notification_requested_by_msg = 2131034123;
		public static final int common_google_play_services_install_button = 2131034127;
		public static final int common_google_play_services_install_text_phone = 2131034125;
		public static final int common_google_play_services_install_text_tablet = 2131034126;
		public static final int common_google_play_services_install_title = 2131034124;
		public static final int common_google_play_services_invalid_account_text = 2131034138;
		public static final int common_google_play_services_invalid_account_title = 2131034137;
		public static final int common_google_play_services_needs_enabling_title = 2131034122;
		public static final int common_google_play_services_network_error_text = 2131034136;
		public static final int common_google_play_services_network_error_title = 2131034135;
		public static final int common_google_play_services_notification_needs_installation_title = 2131034119;
		public static final int common_google_play_services_notification_needs_update_title = 2131034120;
		public static final int common_google_play_services_notification_ticker = 2131034118;
		public static final int common_google_play_services_unknown_issue = 2131034139;
		public static final int common_google_play_services_unsupported_text = 2131034141;
		public static final int common_google_play_services_unsupported_title = 2131034140;
		public static final int common_google_play_services_update_button = 2131034142;
		public static final int common_google_play_services_update_text = 2131034133;
		public static final int common_google_play_services_update_title = 2131034131;
		public static final int common_open_on_phone = 2131034145;
		public static final int common_signin_button_text = 2131034143;
		public static final int common_signin_button_text_long = 2131034144;
		public static final int crash_dialog_comment_prompt = 2131034186;
		public static final int crash_dialog_text = 2131034185;
		public static final int crash_notif_text = 2131034189;
		public static final int crash_notif_ticker_text = 2131034187;
		public static final int crash_notif_title = 2131034188;
		public static final int crash_toast_text = 2131034198;
		public static final int create_calendar_message = 2131034117;
		public static final int create_calendar_title = 2131034116;
		public static final int decline = 2131034115;
		public static final int dismiss = 2131034243;
		public static final int error = 2131034245;
		public static final int error_player = 2131034256;
		public static final int error_server_prompt = 2131034340;
		public static final int external_storage_na_message = 2131034194;
		public static final int external_storage_na_title = 2131034193;
		public static final int game_problem = 2131034246;
		public static final int gamehelper_app_misconfigured = 2131034148;
		public static final int gamehelper_license_failed = 2131034149;
		public static final int gamehelper_sign_in_failed = 2131034147;
		public static final int gamehelper_unknown_error = 2131034150;
		public static final int get_mobile_library = 2131034195;
		public static final int gift_count = 2131034216;
		public static final int gift_icon_description = 2131034215;
		public static final int gift_toast = 2131034223;
		public static final int hi_res_service_label = 2131034197;
		public static final int inbox_counts = 2131034226;
		/**
		 * instructions here is 2131034242, while IdRes.instructions is 2131165268. Qualify the
		 * name to get the right one.
		 */
		public static final int instructions = 2131034242;
		public static final int inv_popup_text = 2131034239;
		public static final int invite_players = 2131034234;
		public static final int invite_players_explanation = 2131034237;
		public static final int is_inviting_you = 2131034248;
		public static final int label_gift = 2131034227;
		public static final int launch_editor = 2131034190;
		public static final int leaderboards_not_available = 2131034203;
		public static final int license_failed = 2131034153;
		public static final int loading_ellipsis = 2131034213;
		public static final int main_activity_label = 2131034258;
		public static final int new_gift_received = 2131034224;
		public static final int new_request_received = 2131034225;
		public static final int open_inbox = 2131034218;
		public static final int playfistmes = 2131034253;
		public static final int please_wait = 2131034241;
		public static final int quick_game = 2131034233;
		public static final int quick_game_explanation = 2131034236;
		public static final int request_count = 2131034217;
		public static final int request_icon_description = 2131034214;
		public static final int save_button = 2131034284;
		public static final int see_invitations = 2131034235;
		public static final int see_invitations_explanation = 2131034238;
		public static final int see_your_progress = 2131034206;
		public static final int send_gift = 2131034219;
		public static final int send_gift_description = 2131034220;
		public static final int send_request = 2131034221;
		public static final int send_request_description = 2131034222;
		public static final int share_photo = 2131034192;
		public static final int sign_in_explanation = 2131034212;
		public static final int sign_in_failed = 2131034151;
		public static final int sign_in_to_upload_this_score = 2131034210;
		public static final int sign_in_why = 2131034207;
		public static final int sign_out = 2131034209;
		public static final int signed_out_greeting = 2131034201;
		public static final int signin_other_error = 2131034211;
		public static final int signing_in = 2131034199;
		public static final int signing_out = 2131034200;
		public static final int single_player = 2131034231;
		public static final int single_player_explanation = 2131034232;
		public static final int store_picture_message = 2131034113;
		public static final int store_picture_title = 2131034112;
		public static final int unknown_error = 2131034154;
		public static final int view_documentation = 2131034196;
		public static final int wallet_buy_button_place_holder = 2131034146;
		public static final int you_are_signed_in = 2131034208;
		public static final int your_progress_will_be_uploaded = 2131034205;
		public static final int your_score = 2131034244;
		/**
		 * zoom_in and zoom_out (2131034282 and 283) differ from the IdRes constants with the same
		 * names.
		 */
		public static final int zoom_in = 2131034282;
		public static final int zoom_out = 2131034283;

		/**
		 * The player-control strings take 2131034276 to 2131034281 in a different order from their
		 * lines: start_marker 276, end_marker 277, rewind 278, play 279, stop 280, ffwd 281.
		 */
		public static final int play = 2131034279;
		public static final int start_marker = 2131034276;
		public static final int end_marker = 2131034277;
		public static final int stop = 2131034280;
		public static final int rewind = 2131034278;
		public static final int ffwd = 2131034281;

		/**
		 * The menu_ strings use 2131034285 to 288, with menu_save (285) one below menu_reset (286)
		 * even though menu_reset is declared first.
		 */
		public static final int menu_reset = 2131034286;
		public static final int menu_save = 2131034285;
		public static final int menu_about = 2131034287;
		public static final int menu_privacy = 2131034288;

		/**
		 * file_save_title, file_save_button_save and file_save_button_cancel are 2131034295, 296
		 * and 297, the reverse of their line order.
		 */
		public static final int file_save_button_cancel = 2131034297;
		public static final int file_save_button_save = 2131034296;
		public static final int file_save_title = 2131034295;

		public static final int ringtone_name_label = 2131034303;
		public static final int ringtone_type_label = 2131034298;

		/**
		 * The values in this block run from 2131034267 (edit_intent) to 2131034333
		 * (choose_contact_title), so the block is not one contiguous run.
		 */
		public static final int set_default_notification = 2131034270;
		public static final int do_nothing_with_ringtone_button = 2131034273;
		public static final int make_default_ringtone_button = 2131034271;
		public static final int choose_contact_title = 2131034333;
		public static final int choose_contact_ringtone_button = 2131034272;
		public static final int what_to_do_with_ringtone = 2131034269;
		public static final int edit_intent = 2131034267;

		/**
		 * delete_ringtone through delete_failed hold the consecutive values 2131034305 to
		 * 2131034314, in line order.
		 */
		public static final int delete_ringtone = 2131034305;
		public static final int delete_alarm = 2131034306;
		public static final int delete_notification = 2131034307;
		public static final int delete_music = 2131034308;
		public static final int delete_audio = 2131034309;
		public static final int confirm_delete_ringdroid = 2131034310;
		public static final int confirm_delete_non_ringdroid = 2131034311;
		public static final int delete_ok_button = 2131034312;
		public static final int delete_cancel_button = 2131034313;
		public static final int delete_failed = 2131034314;

		public static final int about_title = 2131034341;
		public static final int about_text = 2131034342;

		/**
		 * default_ringtone_success_message and default_notification_success_message are 2131034321
		 * and 322. no_unique_filename (324) is declared after delete_tmp_error (325).
		 */
		public static final int default_ringtone_success_message = 2131034321;
		public static final int default_notification_success_message = 2131034322;
		public static final int delete_tmp_error = 2131034325;
		public static final int no_unique_filename = 2131034324;

		public static final int menu_show_all_audio = 2131034289;

		public static final int context_menu_default_ringtone = 2131034292;
		public static final int context_menu_default_notification = 2131034294;
		public static final int context_menu_contact = 2131034293;
		public static final int context_menu_delete = 2131034291;
		public static final int context_menu_edit = 2131034290;

		/**
		 * The error strings run in reverse of their lines at first: read_error 329, write_error
		 * 328, too_small_error 327, record_error 326. no_space_error (330) sits at the end of the
		 * block.
		 */
		public static final int read_error = 2131034329;
		public static final int write_error = 2131034328;
		public static final int too_small_error = 2131034327;
		public static final int record_error = 2131034326;
		public static final int bad_extension_error = 2131034331;
		public static final int no_extension_error = 2131034332;
		public static final int no_sdcard = 2131034262;
		public static final int no_space_error = 2131034330;

		/**
		 * Values in this block are far apart: end is 2131034254, while start_label (265),
		 * end_label (266) and time_seconds (268) are grouped together.
		 */
		public static final int time_seconds = 2131034268;
		public static final int end = 2131034254;
		public static final int end_label = 2131034266;
		public static final int start_label = 2131034265;

		public static final int progress_dialog_saving = 2131034275;
		public static final int progress_dialog_loading = 2131034274;

		public static final int sdcard_readonly = 2131034261;
		public static final int sdcard_shared = 2131034263;

		public static final int search_edit_box = 2131034259;

		public static final int ringdroid_app_name = 2131034257;

		public static final int button_options = 2131034264;
		public static final int button_start_record_activity = 2131034260;

		public static final int success_contact_ringtone = 2131034334;

		/**
		 * server_title through server_never are consecutive, 2131034335 to 339, and
		 * error_server_prompt (2131034340) comes right after them.
		 */
		public static final int server_title = 2131034335;
		public static final int server_prompt = 2131034336;
		public static final int server_yes = 2131034337;
		public static final int server_later = 2131034338;
		public static final int server_never = 2131034339;

		/**
		 * type_music through type_ringtone here (2131034299 to 302) differ from the DrawableRes
		 * constants with the same names, which lie around 2130837581 to 584.
		 */
		public static final int type_music = 2131034299;
		public static final int type_alarm = 2131034300;
		public static final int type_notification = 2131034301;
		public static final int type_ringtone = 2131034302;

		public static final int play_error = 2131034323;
		public static final int artist_name = 2131034304;

		/**
		 * alert_title_success, alert_title_failure and the three alert button strings take the
		 * consecutive values 2131034315 to 319.
		 */
		public static final int alert_title_success = 2131034315;
		public static final int alert_title_failure = 2131034316;

		public static final int alert_ok_button = 2131034317;
		public static final int alert_yes_button = 2131034318;
		public static final int alert_no_button = 2131034319;

		/**
		 * save_success_message (2131034320) falls between alert_no_button (319) and
		 * default_ringtone_success_message (321). Even the last entry of the class is not its
		 * largest value, which is about_text at 2131034342.
		 */
		public static final int save_success_message = 2131034320;
	}

}
