/*
 * Supplies the int IDs passed to ViewDataBinding.setVariable to choose which layout variable
 * receives a value; BaseFragment, for example, passes SKIN with its current Skin. A binding
 * ignores an ID its layout does not declare and returns false. The values run from 0x0 to 0xB9
 * with no gap or repeat, 186 constants in all. Each is a compile-time constant copied into the
 * classes that read it, so a changed value takes effect only once those classes are rebuilt.
 */
package com.quanonix.ticket;

/**
 * 数据绑定变量ID常量
 */
public class TicketConstants {

    /**
     * Constants named VARIABLE_ID_n hold n written in hex: VARIABLE_ID_3 is 0x3, and
     * VARIABLE_ID_21 below is 0x15, that is 1 × 16 + 5 = 21. No two constants may share a value,
     * because a binding treats equal IDs as the same variable.
     */
    public static final int VARIABLE_ID_0 = 0x0;
    public static final int SENIOR_EXPERT = 0x1;
    public static final int OLD_PROFESSOR = 0x2;
    public static final int VARIABLE_ID_3 = 0x3;
    public static final int MELON_CROWD = 0x4;
    public static final int CHICKEN_CROWD = 0x5;

    /**
     * From here the run goes on one apart, 0x6 up to 0x31, with a blank line between entries; the
     * declaration order matches the numeric order.
     */
    public static final int AWARE_CROWD = 0x6;

    public static final int UNAWARE_CROWD = 0x7;

    public static final int PRETEND_AWARE_CROWD = 0x8;

    public static final int PRETEND_UNAWARE_CROWD = 0x9;

    public static final int CARD_OVERLOADED = 0xA;

    public static final int STOP_SWIPING = 0xB;

    public static final int CAR_STARTED = 0xC;

    public static final int NO_SWIPE_STEP_ASIDE = 0xD;

    public static final int COACH_LEADS_ROAD = 0xE;

    public static final int FASTEN_SEATBELT = 0xF;

    public static final int FASTEN_BELT_LATE = 0x10;

    public static final int BACK_STRAINED = 0x11;

    public static final int COACH_DRIVE_SLOWLY = 0x12;

    public static final int STOP_CAR = 0x13;

    public static final int WULING_AHEAD = 0x14;

    /**
     * 0x15 = 21 lies between WULING_AHEAD at 0x14 and ALI at 0x16, so the named and numbered
     * constants share one sequence rather than forming two.
     */
    public static final int VARIABLE_ID_21 = 0x15;

    public static final int ALI = 0x16;

    public static final int OLD_COACH = 0x17;

    public static final int SWORD_PRINCE = 0x18;

    public static final int PEARL_RIVER_NEW_TOWN = 0x19;

    public static final int GUANGDONG = 0x1A;

    public static final int GUANGZHOU = 0x1B;

    /**
     * 0x1C and 0x1D are 28 and 29, which match their name suffixes, ahead of PEARL_RIVER_EAST_ROAD
     * at 0x1E = 30.
     */
    public static final int VARIABLE_ID_28 = 0x1C;

    public static final int VARIABLE_ID_29 = 0x1D;

    public static final int PEARL_RIVER_EAST_ROAD = 0x1E;

    public static final int VARIABLE_ID_31 = 0x1F;

    public static final int WEEX = 0x20;

    public static final int VARIABLE_ID_33 = 0x21;

    public static final int FIRE_PHOENIX = 0x22;

    public static final int ANDROIDTV = 0x23;

    public static final int TV = 0x24;

    public static final int VARIABLE_ID_37 = 0x25;

    public static final int OX_ONE = 0x26;

    public static final int MOVIE = 0x27;

    public static final int NO_HARD_CINEMA = 0x28;

    public static final int NO_HARD_BUSINESS = 0x29;

    public static final int PERSIST_102_YEARS = 0x2A;

    public static final int THREE_CENTURIES = 0x2B;

    public static final int STUDENT_CARD = 0x2C;

    public static final int SENIOR_CARD = 0x2D;

    public static final int CHILD_CARD = 0x2E;

    public static final int VETERAN_DRIVER_CARD = 0x2F;

    public static final int FREE_CARD = 0x30;

    public static final int STOP_STALLING = 0x31;

    /**
     * After STOP_STALLING at 0x31 = 49, every constant is numbered, starting at 0x32 = 50; this
     * block ends at 0x4B = 75.
     */
    public static final int VARIABLE_ID_50 = 0x32;
    public static final int VARIABLE_ID_51 = 0x33;
    public static final int VARIABLE_ID_52 = 0x34;
    public static final int VARIABLE_ID_53 = 0x35;
    public static final int VARIABLE_ID_54 = 0x36;
    public static final int VARIABLE_ID_55 = 0x37;
    public static final int VARIABLE_ID_56 = 0x38;
    public static final int VARIABLE_ID_57 = 0x39;
    public static final int VARIABLE_ID_58 = 0x3A;
    public static final int VARIABLE_ID_59 = 0x3B;
    public static final int VARIABLE_ID_60 = 0x3C;
    public static final int VARIABLE_ID_61 = 0x3D;
    public static final int VARIABLE_ID_62 = 0x3E;
    public static final int VARIABLE_ID_63 = 0x3F;
    public static final int VARIABLE_ID_64 = 0x40;
    public static final int VARIABLE_ID_65 = 0x41;
    public static final int VARIABLE_ID_66 = 0x42;
    public static final int VARIABLE_ID_67 = 0x43;
    public static final int VARIABLE_ID_68 = 0x44;
    public static final int VARIABLE_ID_69 = 0x45;
    public static final int VARIABLE_ID_70 = 0x46;
    public static final int VARIABLE_ID_71 = 0x47;
    public static final int VARIABLE_ID_72 = 0x48;
    public static final int VARIABLE_ID_73 = 0x49;
    public static final int VARIABLE_ID_74 = 0x4A;
    public static final int VARIABLE_ID_75 = 0x4B;

    /**
     * Next block: 0x4C = 76 through 0x65 = 101. The blank line before it only groups the lines and
     * has no effect on the values.
     */
    public static final int VARIABLE_ID_76 = 0x4C;
    public static final int VARIABLE_ID_77 = 0x4D;
    public static final int VARIABLE_ID_78 = 0x4E;
    public static final int VARIABLE_ID_79 = 0x4F;
    public static final int VARIABLE_ID_80 = 0x50;
    public static final int VARIABLE_ID_81 = 0x51;
    public static final int VARIABLE_ID_82 = 0x52;
    public static final int VARIABLE_ID_83 = 0x53;
    public static final int VARIABLE_ID_84 = 0x54;
    public static final int VARIABLE_ID_85 = 0x55;
    public static final int VARIABLE_ID_86 = 0x56;
    public static final int VARIABLE_ID_87 = 0x57;
    public static final int VARIABLE_ID_88 = 0x58;
    public static final int VARIABLE_ID_89 = 0x59;
    public static final int VARIABLE_ID_90 = 0x5A;
    public static final int VARIABLE_ID_91 = 0x5B;
    public static final int VARIABLE_ID_92 = 0x5C;
    public static final int VARIABLE_ID_93 = 0x5D;
    public static final int VARIABLE_ID_94 = 0x5E;
    public static final int VARIABLE_ID_95 = 0x5F;
    public static final int VARIABLE_ID_96 = 0x60;
    public static final int VARIABLE_ID_97 = 0x61;
    public static final int VARIABLE_ID_98 = 0x62;
    public static final int VARIABLE_ID_99 = 0x63;
    public static final int VARIABLE_ID_100 = 0x64;
    public static final int VARIABLE_ID_101 = 0x65;

    /**
     * 0x66 = 102 through 0x7F = 127. Each value is the previous one plus one, so a dropped line
     * would show as a jump in the hex digits.
     */
    public static final int VARIABLE_ID_102 = 0x66;
    public static final int VARIABLE_ID_103 = 0x67;
    public static final int VARIABLE_ID_104 = 0x68;
    public static final int VARIABLE_ID_105 = 0x69;
    public static final int VARIABLE_ID_106 = 0x6A;
    public static final int VARIABLE_ID_107 = 0x6B;
    public static final int VARIABLE_ID_108 = 0x6C;
    public static final int VARIABLE_ID_109 = 0x6D;
    public static final int VARIABLE_ID_110 = 0x6E;
    public static final int VARIABLE_ID_111 = 0x6F;
    public static final int VARIABLE_ID_112 = 0x70;
    public static final int VARIABLE_ID_113 = 0x71;
    public static final int VARIABLE_ID_114 = 0x72;
    public static final int VARIABLE_ID_115 = 0x73;
    public static final int VARIABLE_ID_116 = 0x74;
    public static final int VARIABLE_ID_117 = 0x75;
    public static final int VARIABLE_ID_118 = 0x76;
    public static final int VARIABLE_ID_119 = 0x77;
    public static final int VARIABLE_ID_120 = 0x78;
    public static final int VARIABLE_ID_121 = 0x79;
    public static final int VARIABLE_ID_122 = 0x7A;
    public static final int VARIABLE_ID_123 = 0x7B;
    public static final int VARIABLE_ID_124 = 0x7C;
    public static final int VARIABLE_ID_125 = 0x7D;
    public static final int VARIABLE_ID_126 = 0x7E;
    public static final int VARIABLE_ID_127 = 0x7F;

    /**
     * 0x80 = 128 through 0x99 = 153.
     */
    public static final int VARIABLE_ID_128 = 0x80;
    public static final int VARIABLE_ID_129 = 0x81;
    public static final int VARIABLE_ID_130 = 0x82;
    public static final int VARIABLE_ID_131 = 0x83;
    public static final int VARIABLE_ID_132 = 0x84;
    public static final int VARIABLE_ID_133 = 0x85;
    public static final int VARIABLE_ID_134 = 0x86;
    public static final int VARIABLE_ID_135 = 0x87;
    public static final int VARIABLE_ID_136 = 0x88;
    public static final int VARIABLE_ID_137 = 0x89;
    public static final int VARIABLE_ID_138 = 0x8A;
    public static final int VARIABLE_ID_139 = 0x8B;
    public static final int VARIABLE_ID_140 = 0x8C;
    public static final int VARIABLE_ID_141 = 0x8D;
    public static final int VARIABLE_ID_142 = 0x8E;
    public static final int VARIABLE_ID_143 = 0x8F;
    public static final int VARIABLE_ID_144 = 0x90;
    public static final int VARIABLE_ID_145 = 0x91;
    public static final int VARIABLE_ID_146 = 0x92;
    public static final int VARIABLE_ID_147 = 0x93;
    public static final int VARIABLE_ID_148 = 0x94;
    public static final int VARIABLE_ID_149 = 0x95;
    public static final int VARIABLE_ID_150 = 0x96;
    public static final int VARIABLE_ID_151 = 0x97;
    public static final int VARIABLE_ID_152 = 0x98;
    public static final int VARIABLE_ID_153 = 0x99;

    /**
     * Upper-case 0X is the same hex prefix as 0x, so 0X9A is 154 and follows directly after 0x99 =
     * 153.
     */
    public static final int VARIABLE_ID_154 = 0X9A;
    public static final int VARIABLE_ID_155 = 0X9B;
    public static final int VARIABLE_ID_156 = 0X9C;
    public static final int VARIABLE_ID_157 = 0X9D;
    public static final int VARIABLE_ID_158 = 0X9E;
    public static final int VARIABLE_ID_159 = 0X9F;
    public static final int VARIABLE_ID_160 = 0XA0;
    public static final int VARIABLE_ID_161 = 0XA1;
    public static final int VARIABLE_ID_162 = 0XA2;
    public static final int VARIABLE_ID_163 = 0XA3;
    public static final int VARIABLE_ID_164 = 0XA4;
    public static final int VARIABLE_ID_165 = 0XA5;
    public static final int VARIABLE_ID_166 = 0XA6;
    public static final int VARIABLE_ID_167 = 0XA7;
    public static final int VARIABLE_ID_168 = 0XA8;
    public static final int VARIABLE_ID_169 = 0XA9;
    public static final int VARIABLE_ID_170 = 0XAA;
    public static final int VARIABLE_ID_171 = 0XAB;
    // 皮肤变量
    public static final int SKIN = 0XAC;
    /**
     * Resumes after SKIN, which holds 0xAC = 172, the value the numbering would give a
     * VARIABLE_ID_172; no constant carries that name, and no other constant may take 0xAC without
     * clashing with SKIN.
     */
    public static final int VARIABLE_ID_173 = 0XAD;
    public static final int VARIABLE_ID_174 = 0XAE;
    public static final int VARIABLE_ID_175 = 0XAF;
    public static final int VARIABLE_ID_176 = 0XB0;
    public static final int VARIABLE_ID_177 = 0XB1;
    public static final int VARIABLE_ID_178 = 0XB2;
    public static final int VARIABLE_ID_179 = 0XB3;

    /**
     * Last block: 0xB4 = 180 through 0xB9 = 185, the highest ID. A new constant takes the next
     * unused value, 0xBA = 186, so that it stays distinct from all the others.
     */
    public static final int VARIABLE_ID_180 = 0XB4;
    public static final int VARIABLE_ID_181 = 0XB5;
    public static final int VARIABLE_ID_182 = 0XB6;
    public static final int VARIABLE_ID_183 = 0XB7;
    public static final int VARIABLE_ID_184 = 0XB8;
    public static final int VARIABLE_ID_185 = 0XB9;


}
