package com.teldezo.cachemate;

public final class R {
    public static final class array {
        public static final int timeEntries=0x7f050000;
        public static final int timeValues=0x7f050001;
    }
    public static final class attr {
        public static final int resourceFocused=0x7f010001;
        public static final int resourceNotFocused=0x7f010000;
        public static final int resourcePressed=0x7f010002;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int appwidget_bg=0x7f020001;
        public static final int autoclear=0x7f020002;
        public static final int backup=0x7f020003;
        public static final int bg=0x7f020004;
        public static final int changelog=0x7f020005;
        public static final int empty=0x7f020006;
        public static final int exit=0x7f020007;
        public static final int help=0x7f020008;
        public static final int home=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int icon_button=0x7f02000b;
        public static final int icon_button_pressed=0x7f02000c;
        public static final int play_pressed=0x7f02000d;
        public static final int restore=0x7f02000e;
        public static final int settings=0x7f02000f;
        public static final int stop_pressed=0x7f020010;
        public static final int widget_icon=0x7f020011;
        public static final int widget_icon_pressed=0x7f020012;
        public static final int widget_icon_sel=0x7f020013;
    }
    public static final class id {
        public static final int btnClearCache=0x7f070003;
        public static final int clearit=0x7f07000a;
        public static final int close=0x7f070001;
        public static final int lblFreeMem=0x7f07000f;
        public static final int lblTotalMem=0x7f07000b;
        public static final int lblUsedMem=0x7f07000d;
        public static final int rootmsg=0x7f070009;
        public static final int start_alarm=0x7f070005;
        public static final int stop_alarm=0x7f070006;
        public static final int titletextac=0x7f070004;
        public static final int txtFreeMem=0x7f070010;
        public static final int txtTotalMem=0x7f07000c;
        public static final int txtUsedMem=0x7f07000e;
        public static final int web_about=0x7f070000;
        public static final int web_changelog=0x7f070007;
        public static final int web_help=0x7f070008;
        public static final int web_welcome=0x7f070011;
        public static final int widget=0x7f070002;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int appwidget=0x7f030001;
        public static final int autoclear=0x7f030002;
        public static final int changelog=0x7f030003;
        public static final int help=0x7f030004;
        public static final int main=0x7f030005;
        public static final int welcome=0x7f030006;
    }
    public static final class string {
        public static final int about=0x7f060007;
        public static final int app_description=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int autoclear=0x7f06000f;
        public static final int autoclear_help=0x7f060004;
        public static final int autoclear_help_title=0x7f060003;
        public static final int backup=0x7f06000d;
        public static final int changelog=0x7f06000a;
        public static final int close=0x7f06000c;
        public static final int exit=0x7f060009;
        public static final int help=0x7f060008;
        public static final int home=0x7f060005;
        public static final int main=0x7f06000b;
        public static final int restore=0x7f06000e;
        public static final int settings=0x7f060006;
        public static final int widget_name=0x7f060002;
    }
    public static final class styleable {
        public static final int[] ImageOnlyButton={0x7f010000, 0x7f010001, 0x7f010002};
        public static final int ImageOnlyButton_resourceFocused=1;
        public static final int ImageOnlyButton_resourceNotFocused=0;
        public static final int ImageOnlyButton_resourcePressed=2;
    }
    public static final class xml {
        public static final int appwidget_info=0x7f040000;
        public static final int settings=0x7f040001;
    }
}
