/*
 * Maps row kinds to and from the int codes 100 and 200, with UNDEFINED covering any other code.
 */
package com.peldador.onpoint.Fragments.MLB;

public enum PlayByPlayFragment$Adapter$RowType {
    PITCH, STEAL, UNDEFINED;

    /**
     * For example, 200 gives STEAL, while 0 or 150 gives UNDEFINED.
     */
    public static PlayByPlayFragment$Adapter$RowType fromSpecialOrdinal(int ordinal) {
      switch (ordinal) {
        case 100:
          return PlayByPlayFragment$Adapter$RowType.PITCH;
        case 200:
          return PlayByPlayFragment$Adapter$RowType.STEAL;
        default:
          return PlayByPlayFragment$Adapter$RowType.UNDEFINED;
      }
    }

    /**
     * UNDEFINED returns 0, which fromSpecialOrdinal maps back to UNDEFINED.
     */
    public int toSpecialOrdinal() {
      switch (this) {
        case PITCH:
          return 100;
        case STEAL:
          return 200;
        default:
          return 0;
      }
    }
  }
