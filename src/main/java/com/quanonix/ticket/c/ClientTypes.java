/*
 * Declares integer client-type codes as compile-time constants. Every name except OFFICIAL ends in
 * its own value, and the values cover 0 through 185 with each number used exactly once. Some are
 * declared out of numeric order; declaration order has no effect on any value.
 */
package com.quanonix.ticket.c;

/**
 * No instances or methods; callers read the fields directly. Each is a static final int set from a
 * literal, so javac copies the value into the code that uses it. A changed number here reaches
 * other classes only after they are recompiled as well.
 */
public class ClientTypes {
    /**
     * No two fields share a value, so all of them can be case labels in one switch without a
     * duplicate-label error.
     */
    public static final int CLIENT_TYPE_0=0;
    public static final int CLIENT_TYPE_1=1;
    public static final int CLIENT_TYPE_2=2;
    public static final int CLIENT_TYPE_3=3;
    public static final int CLIENT_TYPE_4=4;
    public static final int CLIENT_TYPE_5=5;
    public static final int CLIENT_TYPE_6=6;
    public static final int CLIENT_TYPE_7=7;
    public static final int CLIENT_TYPE_8=8;
    public static final int CLIENT_TYPE_9=9;
    public static final int CLIENT_TYPE_10=10;
    public static final int CLIENT_TYPE_11=11;
    public static final int CLIENT_TYPE_12=12;
    public static final int CLIENT_TYPE_13=13;
    public static final int CLIENT_TYPE_14=14;
    /**
     * OFFICIAL holds 15 and is the only code whose name does not carry its number. There is no
     * CLIENT_TYPE_15, so 15 is reachable only through OFFICIAL.
     */
    public static final int OFFICIAL =15;
    public static final int CLIENT_TYPE_16=16;
    public static final int CLIENT_TYPE_17=17;
    public static final int CLIENT_TYPE_18=18;
    public static final int CLIENT_TYPE_19=19;
    public static final int CLIENT_TYPE_20=20;
    public static final int CLIENT_TYPE_21=21;
    public static final int CLIENT_TYPE_22=22;
    public static final int CLIENT_TYPE_23=23;
    public static final int CLIENT_TYPE_24=24;
    public static final int CLIENT_TYPE_25=25;
    public static final int CLIENT_TYPE_26=26;
    public static final int CLIENT_TYPE_27=27;
    public static final int CLIENT_TYPE_28=28;
    public static final int CLIENT_TYPE_29=29;
    public static final int CLIENT_TYPE_30=30;
    public static final int CLIENT_TYPE_31=31;
    /**
     * The run jumps from 31 to 33 here because 32 is declared further down, after CLIENT_TYPE_98.
     */
    public static final int CLIENT_TYPE_33=33;
    public static final int CLIENT_TYPE_34=34;
    public static final int CLIENT_TYPE_35=35;
    public static final int CLIENT_TYPE_36=36;
    public static final int CLIENT_TYPE_37=37;
    public static final int CLIENT_TYPE_38=38;
    public static final int CLIENT_TYPE_39=39;
    public static final int CLIENT_TYPE_40=40;
    public static final int CLIENT_TYPE_41=41;
    public static final int CLIENT_TYPE_42=42;
    public static final int CLIENT_TYPE_43=43;
    public static final int CLIENT_TYPE_44=44;
    public static final int CLIENT_TYPE_45=45;
    public static final int CLIENT_TYPE_46=46;
    public static final int CLIENT_TYPE_47=47;
    public static final int CLIENT_TYPE_48=48;
    public static final int CLIENT_TYPE_49=49;
    public static final int CLIENT_TYPE_50=50;
    public static final int CLIENT_TYPE_51=51;
    public static final int CLIENT_TYPE_52=52;
    public static final int CLIENT_TYPE_53=53;
    public static final int CLIENT_TYPE_54=54;
    public static final int CLIENT_TYPE_55=55;
    public static final int CLIENT_TYPE_56=56;
    public static final int CLIENT_TYPE_57=57;
    /**
     * 93 is declared between 57 and 58, which is why the run below goes from 92 straight to 94.
     */
    public static final int CLIENT_TYPE_93=93;
    public static final int CLIENT_TYPE_58=58;
    public static final int CLIENT_TYPE_59=59;
    public static final int CLIENT_TYPE_60=60;
    public static final int CLIENT_TYPE_61=61;
    public static final int CLIENT_TYPE_62=62;
    public static final int CLIENT_TYPE_63=63;
    public static final int CLIENT_TYPE_64=64;
    public static final int CLIENT_TYPE_65=65;
    public static final int CLIENT_TYPE_66=66;
    public static final int CLIENT_TYPE_67=67;
    public static final int CLIENT_TYPE_68=68;
    public static final int CLIENT_TYPE_69=69;
    public static final int CLIENT_TYPE_70=70;

    /**
     * This run continues without gaps from 71 to 92.
     */
    public static final int CLIENT_TYPE_71=71;
    public static final int CLIENT_TYPE_72=72;
    public static final int CLIENT_TYPE_73=73;
    public static final int CLIENT_TYPE_74=74;
    public static final int CLIENT_TYPE_75=75;
    public static final int CLIENT_TYPE_76=76;
    public static final int CLIENT_TYPE_77=77;
    public static final int CLIENT_TYPE_78=78;
    public static final int CLIENT_TYPE_79=79;
    public static final int CLIENT_TYPE_80=80;
    public static final int CLIENT_TYPE_81=81;
    public static final int CLIENT_TYPE_82=82;
    public static final int CLIENT_TYPE_83=83;
    public static final int CLIENT_TYPE_84=84;
    public static final int CLIENT_TYPE_85=85;
    public static final int CLIENT_TYPE_86=86;
    public static final int CLIENT_TYPE_87=87;
    public static final int CLIENT_TYPE_88=88;
    public static final int CLIENT_TYPE_89=89;
    public static final int CLIENT_TYPE_90=90;
    public static final int CLIENT_TYPE_91=91;
    public static final int CLIENT_TYPE_92=92;
    /**
     * 94 follows 92 directly because 93 was declared earlier.
     */
    public static final int CLIENT_TYPE_94=94;
    public static final int CLIENT_TYPE_95=95;
    public static final int CLIENT_TYPE_96=96;
    public static final int CLIENT_TYPE_97=97;
    public static final int CLIENT_TYPE_98=98;
    /**
     * 32 is declared here, filling the gap between 31 and 33 above.
     */
    public static final int CLIENT_TYPE_32=32;
    public static final int CLIENT_TYPE_99=99;
    public static final int CLIENT_TYPE_100=100;
    public static final int CLIENT_TYPE_101=101;

    public static final int CLIENT_TYPE_102=102;
    public static final int CLIENT_TYPE_103=103;
    public static final int CLIENT_TYPE_104=104;
    public static final int CLIENT_TYPE_105=105;
    public static final int CLIENT_TYPE_106=106;
    public static final int CLIENT_TYPE_107=107;
    public static final int CLIENT_TYPE_108=108;
    public static final int CLIENT_TYPE_109=109;
    public static final int CLIENT_TYPE_110=110;
    public static final int CLIENT_TYPE_111=111;
    public static final int CLIENT_TYPE_112=112;
    public static final int CLIENT_TYPE_113=113;
    public static final int CLIENT_TYPE_114=114;
    public static final int CLIENT_TYPE_115=115;
    public static final int CLIENT_TYPE_116=116;
    public static final int CLIENT_TYPE_117=117;
    public static final int CLIENT_TYPE_118=118;
    public static final int CLIENT_TYPE_119=119;
    public static final int CLIENT_TYPE_120=120;
    public static final int CLIENT_TYPE_121=121;
    public static final int CLIENT_TYPE_122=122;
    public static final int CLIENT_TYPE_123=123;
    public static final int CLIENT_TYPE_124=124;
    public static final int CLIENT_TYPE_125=125;
    public static final int CLIENT_TYPE_126=126;
    public static final int CLIENT_TYPE_127=127;
    /**
     * From 128 upward a code no longer fits a signed Java byte: (byte) 128 becomes -128. An int or
     * short holds every value in this class.
     */
    public static final int CLIENT_TYPE_128=128;
    public static final int CLIENT_TYPE_129=129;
    public static final int CLIENT_TYPE_130=130;
    public static final int CLIENT_TYPE_131=131;
    public static final int CLIENT_TYPE_132=132;
    public static final int CLIENT_TYPE_133=133;
    public static final int CLIENT_TYPE_134=134;
    public static final int CLIENT_TYPE_135=135;
    public static final int CLIENT_TYPE_136=136;
    public static final int CLIENT_TYPE_137=137;
    public static final int CLIENT_TYPE_138=138;
    public static final int CLIENT_TYPE_139=139;
    public static final int CLIENT_TYPE_140=140;
    public static final int CLIENT_TYPE_141=141;
    public static final int CLIENT_TYPE_142=142;
    public static final int CLIENT_TYPE_143=143;
    public static final int CLIENT_TYPE_144=144;
    public static final int CLIENT_TYPE_145=145;
    public static final int CLIENT_TYPE_146=146;
    public static final int CLIENT_TYPE_147=147;
    public static final int CLIENT_TYPE_148=148;
    public static final int CLIENT_TYPE_149=149;
    public static final int CLIENT_TYPE_150=150;
    public static final int CLIENT_TYPE_151=151;
    public static final int CLIENT_TYPE_152=152;
    public static final int CLIENT_TYPE_153=153;
    /**
     * 180 to 185 are declared before 154 to 179. These six include the largest value, 185.
     */
    public static final int CLIENT_TYPE_180=180;
    public static final int CLIENT_TYPE_181=181;
    public static final int CLIENT_TYPE_182=182;
    public static final int CLIENT_TYPE_183=183;
    public static final int CLIENT_TYPE_184=184;
    public static final int CLIENT_TYPE_185=185;
    /**
     * The run from 154 to 179 closes the last gap, after which every integer from 0 to 185 has
     * exactly one constant.
     */
    public static final int CLIENT_TYPE_154=154;
    public static final int CLIENT_TYPE_155=155;
    public static final int CLIENT_TYPE_156=156;
    public static final int CLIENT_TYPE_157=157;
    public static final int CLIENT_TYPE_158=158;
    public static final int CLIENT_TYPE_159=159;
    public static final int CLIENT_TYPE_160=160;
    public static final int CLIENT_TYPE_161=161;
    public static final int CLIENT_TYPE_162=162;
    public static final int CLIENT_TYPE_163=163;
    public static final int CLIENT_TYPE_164=164;
    public static final int CLIENT_TYPE_165=165;
    public static final int CLIENT_TYPE_166=166;
    public static final int CLIENT_TYPE_167=167;
    public static final int CLIENT_TYPE_168=168;
    public static final int CLIENT_TYPE_169=169;
    public static final int CLIENT_TYPE_170=170;
    public static final int CLIENT_TYPE_171=171;
    public static final int CLIENT_TYPE_172=172;
    public static final int CLIENT_TYPE_173=173;
    public static final int CLIENT_TYPE_174=174;
    public static final int CLIENT_TYPE_175=175;
    public static final int CLIENT_TYPE_176=176;
    public static final int CLIENT_TYPE_177=177;
    public static final int CLIENT_TYPE_178=178;
    /**
     * This is the last field declared but not the largest value. Every number up to 185 is taken,
     * so the next unused code is 186.
     */
    public static final int CLIENT_TYPE_179=179;
}
