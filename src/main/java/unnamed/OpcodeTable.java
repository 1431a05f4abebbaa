/*
 * Builds a fixed set of long codes once in the static initializer through Codes.of and
 * CodeBatch.of, and compares codes by plain equality. Seventeen of the built values are kept in
 * public constants (codes 4, 19–23, 61, 62, 66, 92, 93, 111, 122, 123, 160, 260 and 261); the rest
 * are built and their results dropped. NONE is the int 0.
 */
package unnamed;

@ValueType
public final class OpcodeTable {
    public static final int NONE;
    public static final long CODE_4;
    public static final long CODE_260;
    public static final long CODE_261;
    public static final long CODE_19;
    public static final long CODE_20;
    public static final long CODE_21;
    public static final long CODE_22;
    public static final long CODE_23;
    public static final long CODE_61;
    public static final long CODE_62;
    public static final long CODE_66;
    public static final long CODE_111;
    public static final long CODE_122;
    public static final long CODE_123;
    public static final long CODE_92;
    public static final long CODE_93;
    public static final long CODE_160;

    static {
        // NONE is set directly, not built through Codes.of.
        NONE = 0;
        // Calls whose result is dropped still run when the class loads, so whatever Codes.of does
        // happens for every listed code.
        Codes.of(0);
        Codes.of(1);
        Codes.of(2);
        Codes.of(3);
        CODE_4 = Codes.of(4);
        Codes.of(259);
        CODE_260 = Codes.of(260);
        CODE_261 = Codes.of(261);
        // CodeBatch.of takes codes five at a time, and none of its results in this class are kept.
        CodeBatch.of(262, 263, 280, 281, 282);
        Codes.of(283);
        Codes.of(5);
        Codes.of(6);
        CODE_19 = Codes.of(19);
        CODE_20 = Codes.of(20);
        CODE_21 = Codes.of(21);
        CODE_22 = Codes.of(22);
        CODE_23 = Codes.of(23);
        // Batches mix codes from separate ranges, such as 268–271 with 24, so the calls run in
        // table order rather than numeric order.
        CodeBatch.of(268, 269, 270, 271, 24);
        CodeBatch.of(25, 26, 27, 28, 7);
        CodeBatch.of(8, 9, 10, 11, 12);
        CodeBatch.of(13, 14, 15, 16, 81);
        CodeBatch.of(69, 17, 70, 18, 29);
        CodeBatch.of(30, 31, 32, 33, 34);
        CodeBatch.of(35, 36, 37, 38, 39);
        CodeBatch.of(40, 41, 42, 43, 44);
        CodeBatch.of(45, 46, 47, 48, 49);
        CodeBatch.of(50, 51, 52, 53, 54);
        CodeBatch.of(55, 56, 57, 58, 59);
        Codes.of(60);
        CODE_61 = Codes.of(61);
        CODE_62 = Codes.of(62);
        Codes.of(63);
        Codes.of(64);
        Codes.of(65);
        CODE_66 = Codes.of(66);
        Codes.of(67);
        Codes.of(112);
        CODE_111 = Codes.of(111);
        CodeBatch.of(113, 114, 115, 116, 117);
        Codes.of(118);
        Codes.of(119);
        Codes.of(120);
        Codes.of(121);
        CODE_122 = Codes.of(122);
        CODE_123 = Codes.of(123);
        CodeBatch.of(124, 277, 278, 279, 68);
        CodeBatch.of(71, 72, 76, 73, 74);
        CodeBatch.of(75, 77, 78, 79, 80);
        Codes.of(82);
        Codes.of(83);
        Codes.of(84);
        CODE_92 = Codes.of(92);
        CODE_93 = Codes.of(93);
        CodeBatch.of(94, 95, 96, 97, 98);
        CodeBatch.of(99, 100, 101, 102, 103);
        CodeBatch.of(104, 105, 106, 107, 108);
        CodeBatch.of(109, 110, 188, 189, 190);
        CodeBatch.of(191, 192, 193, 194, 195);
        CodeBatch.of(196, 197, 198, 199, 200);
        CodeBatch.of(201, 202, 203, 125, 131);
        CodeBatch.of(132, 133, 134, 135, 136);
        CodeBatch.of(137, 138, 139, 140, 141);
        CodeBatch.of(142, 143, 144, 145, 146);
        CodeBatch.of(147, 148, 149, 150, 151);
        CodeBatch.of(152, 153, 154, 155, 156);
        Codes.of(157);
        Codes.of(158);
        Codes.of(159);
        CODE_160 = Codes.of(160);
        CodeBatch.of(161, 162, 163, 126, 127);
        CodeBatch.of(85, 86, 130, 87, 88);
        CodeBatch.of(89, 90, 128, 222, 129);
        CodeBatch.of(226, 272, 273, 274, 275);
        CodeBatch.of(91, 164, 165, 166, 167);
        CodeBatch.of(168, 169, 170, 171, 172);
        CodeBatch.of(173, 174, 175, 176, 177);
        CodeBatch.of(178, 179, 180, 181, 182);
        CodeBatch.of(183, 184, 185, 186, 187);
        CodeBatch.of(204, 205, 206, 207, 208);
        CodeBatch.of(209, 210, 211, 212, 213);
        CodeBatch.of(214, 215, 216, 217, 218);
        CodeBatch.of(219, 220, 221, 223, 224);
        CodeBatch.of(276, 225, 229, 230, 231);
        CodeBatch.of(232, 233, 234, 235, 236);
        CodeBatch.of(237, 238, 239, 240, 241);
        CodeBatch.of(242, 243, 244, 245, 246);
        CodeBatch.of(247, 248, 249, 250, 251);
        CodeBatch.of(252, 253, 254, 255, 256);
        CodeBatch.of(257, 258, 264, 265, 266);
        CodeBatch.of(267, 284, 285, 286, 287);
        Codes.of(288);
    }

    /**
     * Compares two codes as raw long values, so they match only when every bit is the same.
     */
    public static final boolean areEqual(long first, long second) {
        return first == second;
    }
}
