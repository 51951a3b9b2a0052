/*
 * Defines a flat table of int constants numbered one after another from 0x0 to 0xb9. That makes
 * 186 values with no gaps and no repeats, so each name maps to its own index. The class holds no
 * state and no methods; callers use the names directly.
 */
package com.a.a.a.a;

/**
 * Every field is public static final with a literal value, so the compiler copies the number into
 * each caller; changing a value here without rebuilding the callers leaves them using the old
 * number.
 */
public class a_2
{
    /**
     * The first fifty names run from 0x0 to 0x31 (0 to 49 decimal), and each value equals the
     * name's position in the file counting from zero.
     */
    public static final int 凤凰佳影 = 0x0;
    
    public static final int 资深专家 = 0x1;
    
    public static final int 老教授 = 0x2;
    
    public static final int 贾君鹏回家吃饭啦 = 0x3;
    
    public static final int 吃瓜群众 = 0x4;
    
    public static final int 吃鸡扒群众 = 0x5;
    
    public static final int 明白真相的群众 = 0x6;
    
    public static final int 不明白真相的群众 = 0x7;
    
    public static final int 假装明白真相的群众 = 0x8;
    
    public static final int 假装不明白真相的群众 = 0x9;
    
    public static final int 卡爆了 = 0xa;
    
    public static final int 不要刷了 = 0xb;
    
    public static final int 开车了 = 0xc;
    
    public static final int 没刷卡的先走开一边 = 0xd;
    
    public static final int 老教练带大家上路了 = 0xe;
    
    public static final int 赶紧系好安全带 = 0xf;
    
    public static final int 再不系来不及了 = 0x10;
    
    public static final int 我靠闪着腰了 = 0x11;
    
    public static final int 教练别开那么猛好么 = 0x12;
    
    public static final int 停车停车 = 0x13;
    
    public static final int 哎前面来了一辆五菱 = 0x14;
    
    public static final int 粤科 = 0x15;
    
    public static final int 阿里 = 0x16;
    
    public static final int 老教练 = 0x17;
    
    public static final int 宝刀王子 = 0x18;
    
    public static final int 珠江新城 = 0x19;
    
    public static final int 广东 = 0x1a;
    
    public static final int 广州 = 0x1b;
    
    public static final int 越秀金融大厦 = 0x1c;
    
    public static final int 第48楼 = 0x1d;
    
    public static final int 珠江东路 = 0x1e;
    
    public static final int PY先生 = 0x1f;
    
    public static final int WEEX = 0x20;
    
    public static final int YKSE = 0x21;
    
    public static final int 火凤凰 = 0x22;
    
    public static final int ANDROIDTV = 0x23;
    
    public static final int 电视 = 0x24;
    
    public static final int 凤凰佳影LED = 0x25;
    
    public static final int 牛一 = 0x26;
    
    public static final int 电影 = 0x27;
    
    public static final int 天下再无难开的影院 = 0x28;
    
    public static final int 天下再无难做的生意 = 0x29;
    
    public static final int 我们要至少坚持102年 = 0x2a;
    
    public static final int 三个世纪 = 0x2b;
    
    public static final int 学生卡 = 0x2c;
    
    public static final int 老人卡 = 0x2d;
    
    public static final int 儿童卡 = 0x2e;
    
    public static final int 老司机卡 = 0x2f;
    
    public static final int 免费卡 = 0x30;
    
    public static final int 不要卡了 = 0x31;
    
    /**
     * Single lowercase letters continue from 0x32 in alphabetical order: a is 50 and z is 0x4b
     * (75), twenty-six values in all.
     */
    public static final int a = 0x32;
    
    public static final int b = 0x33;
    
    public static final int c = 0x34;
    
    public static final int d = 0x35;
    
    public static final int e = 0x36;
    
    public static final int f = 0x37;
    
    public static final int g = 0x38;
    
    public static final int h = 0x39;
    
    public static final int i = 0x3a;
    
    public static final int j = 0x3b;
    
    public static final int k = 0x3c;
    
    public static final int l = 0x3d;
    
    public static final int m = 0x3e;
    
    public static final int n = 0x3f;
    
    public static final int o = 0x40;
    
    public static final int p = 0x41;
    
    public static final int q = 0x42;
    
    public static final int r = 0x43;
    
    public static final int s = 0x44;
    
    public static final int t = 0x45;
    
    public static final int u = 0x46;
    
    public static final int v = 0x47;
    
    public static final int w = 0x48;
    
    public static final int x = 0x49;
    
    public static final int y = 0x4a;
    
    public static final int z = 0x4b;
    
    /**
     * Uppercase letters follow without a gap, from A at 0x4c (76) to Z at 0x65 (101).
     */
    public static final int A = 0x4c;
    
    public static final int B = 0x4d;
    
    public static final int C = 0x4e;
    
    public static final int D = 0x4f;
    
    public static final int E = 0x50;
    
    public static final int F = 0x51;
    
    public static final int G = 0x52;
    
    public static final int H = 0x53;
    
    public static final int I = 0x54;
    
    public static final int J = 0x55;
    
    public static final int K = 0x56;
    
    public static final int L = 0x57;
    
    public static final int M = 0x58;
    
    public static final int N = 0x59;
    
    public static final int O = 0x5a;
    
    public static final int P = 0x5b;
    
    public static final int Q = 0x5c;
    
    public static final int R = 0x5d;
    
    public static final int S = 0x5e;
    
    public static final int T = 0x5f;
    
    public static final int U = 0x60;
    
    public static final int V = 0x61;
    
    public static final int W = 0x62;
    
    public static final int X = 0x63;
    
    public static final int Y = 0x64;
    
    public static final int Z = 0x65;
    
    /**
     * Two-letter names start at 0x66 (102). Within one first letter the second letter runs a to z
     * and then A to Z, so each first letter covers 52 values: aa to aZ spans 0x66 to 0x99, and ba
     * begins at 0x9a.
     */
    public static final int aa = 0x66;
    
    public static final int ab = 0x67;
    
    public static final int ac = 0x68;
    
    public static final int ad = 0x69;
    
    public static final int ae = 0x6a;
    
    public static final int af = 0x6b;
    
    public static final int ag = 0x6c;
    
    public static final int ah = 0x6d;
    
    public static final int ai = 0x6e;
    
    public static final int aj = 0x6f;
    
    public static final int ak = 0x70;
    
    public static final int al = 0x71;
    
    public static final int am = 0x72;
    
    public static final int an = 0x73;
    
    public static final int ao = 0x74;
    
    public static final int ap = 0x75;
    
    public static final int aq = 0x76;
    
    public static final int ar = 0x77;
    
    public static final int as = 0x78;
    
    public static final int at = 0x79;
    
    public static final int au = 0x7a;
    
    public static final int av = 0x7b;
    
    public static final int aw = 0x7c;
    
    public static final int ax = 0x7d;
    
    public static final int ay = 0x7e;
    
    public static final int az = 0x7f;
    
    public static final int aA = 0x80;
    
    public static final int aB = 0x81;
    
    public static final int aC = 0x82;
    
    public static final int aD = 0x83;
    
    public static final int aE = 0x84;
    
    public static final int aF = 0x85;
    
    public static final int aG = 0x86;
    
    public static final int aH = 0x87;
    
    public static final int aI = 0x88;
    
    public static final int aJ = 0x89;
    
    public static final int aK = 0x8a;
    
    public static final int aL = 0x8b;
    
    public static final int aM = 0x8c;
    
    public static final int aN = 0x8d;
    
    public static final int aO = 0x8e;
    
    public static final int aP = 0x8f;
    
    public static final int aQ = 0x90;
    
    public static final int aR = 0x91;
    
    public static final int aS = 0x92;
    
    public static final int aT = 0x93;
    
    public static final int aU = 0x94;
    
    public static final int aV = 0x95;
    
    public static final int aW = 0x96;
    
    public static final int aX = 0x97;
    
    public static final int aY = 0x98;
    
    public static final int aZ = 0x99;
    
    /**
     * The b series is only partly filled: it runs ba to bz, then bA to bF, and stops at 0xb9.
     */
    public static final int ba = 0x9a;
    
    public static final int bb = 0x9b;
    
    public static final int bc = 0x9c;
    
    public static final int bd = 0x9d;
    
    public static final int be = 0x9e;
    
    public static final int bf = 0x9f;
    
    public static final int bg = 0xa0;
    
    public static final int bh = 0xa1;
    
    public static final int bi = 0xa2;
    
    public static final int bj = 0xa3;
    
    public static final int bk = 0xa4;
    
    public static final int bl = 0xa5;
    
    public static final int bm = 0xa6;
    
    public static final int bn = 0xa7;
    
    public static final int bo = 0xa8;
    
    public static final int bp = 0xa9;
    
    public static final int bq = 0xaa;
    
    public static final int br = 0xab;
    
    public static final int bs = 0xac;
    
    public static final int bt = 0xad;
    
    public static final int bu = 0xae;
    
    public static final int bv = 0xaf;
    
    public static final int bw = 0xb0;
    
    public static final int bx = 0xb1;
    
    public static final int by = 0xb2;
    
    public static final int bz = 0xb3;
    
    public static final int bA = 0xb4;
    
    public static final int bB = 0xb5;
    
    public static final int bC = 0xb6;
    
    public static final int bD = 0xb7;
    
    public static final int bE = 0xb8;
    
    /**
     * bF at 0xb9 (185) is the highest value, so an array indexed by these constants needs 186
     * slots.
     */
    public static final int bF = 0xb9;
}
