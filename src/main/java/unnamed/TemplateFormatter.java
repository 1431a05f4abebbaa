/*
 * Fills a template of literal pieces and argument slots. format writes literal k and then slot k
 * for each of literalCount slots, and ends with the trailing literal, so literals needs
 * literalCount + 1 entries.
 */
package unnamed;

import java.util.Locale;

public final class TemplateFormatter {
    public final String[] formatStrings;
    public final int[] argTypes;
    public final String[] literals;
    public final int literalCount;

    public TemplateFormatter(String[] literals, int[] argTypes, String[] formatStrings, int literalCount) {
        this.literals = literals;
        this.argTypes = argTypes;
        this.formatStrings = formatStrings;
        this.literalCount = literalCount;
    }

    public final String format(String str, long j, int i, long j2) {
        StringBuilder sb = new StringBuilder();
        int i2 = 0;
        while (true) {
            int i3 = this.literalCount;
            String[] strArr = this.literals;
            // After the last slot, the trailing literal at index literalCount closes the text.
            if (i2 >= i3) {
                return sb.append(strArr[i3]).toString();
            }
            sb.append(strArr[i2]);
            // Type 1 inserts str unchanged; 2, 3 and 4 format j, i and j2 with formatStrings at
            // this slot in Locale.US; other types add nothing. Literals {"a/", "/b"}, types {3},
            // count 1 and format "%d" with i 7 give "a/7/b".
            int i4 = this.argTypes[i2];
            if (i4 != 1) {
                String[] strArr2 = this.formatStrings;
                if (i4 == 2) {
                    sb.append(String.format(Locale.US, strArr2[i2], Long.valueOf(j)));
                } else if (i4 == 3) {
                    sb.append(String.format(Locale.US, strArr2[i2], Integer.valueOf(i)));
                } else if (i4 == 4) {
                    sb.append(String.format(Locale.US, strArr2[i2], Long.valueOf(j2)));
                }
            } else {
                sb.append(str);
            }
            i2++;
        }
    }
}
