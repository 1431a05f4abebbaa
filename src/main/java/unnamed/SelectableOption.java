/*
 * Defines the option types a selection menu can list, all answering isSelected(). Two abstract
 * families exist: DropdownOption, whose NoneOption carries its own flag and whose SelectedOption
 * is backed by a TrackList.TrackGroup, and ToggleOption, with OffOption and OnOption each carrying
 * a flag; CameraOption and AudioOption stand alone. Options that wrap a TrackGroup ask the group
 * for their selection instead of storing a flag, so their answer follows the group's current
 * state. Each concrete class implements value equality, hashing and a readable toString over its
 * fields, with boolean fields hashed as 1231 or 1237, the values Boolean.hashCode returns.
 */
package unnamed;

public interface SelectableOption {
    boolean isSelected();

    /**
     * Abstract base for dropdown entries; its two subclasses differ in where the selection state
     * lives: a stored flag or a live track group.
     */
    abstract class DropdownOption implements SelectableOption {
        public static final class NoneOption extends DropdownOption {
            public final boolean isSelected;

            public NoneOption(boolean isSelected) {
                this.isSelected = isSelected;
            }

            @Override
            public final boolean isSelected() {
                return this.isSelected;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NoneOption)) {
                    return false;
                }
                return this.isSelected == ((NoneOption) obj).isSelected;
            }

            @Override
            public final int hashCode() {
                return this.isSelected ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                return "None(isSelected=" + this.isSelected + ')';
            }
        }

        public static final class SelectedOption extends DropdownOption {
            /**
             * The group is the source of both selection state and, together with the label,
             * equality.
             */
            public final TrackList.TrackGroup group;
            public final String displayLabel;

            public SelectedOption(TrackList.TrackGroup group, String displayLabel) {
                this.group = group;
                this.displayLabel = displayLabel;
            }

            @Override
            public final boolean isSelected() {
                // Read from the group on every call rather than captured at construction, so the
                // same instance can report different values over time.
                return this.group.isSelected();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SelectedOption)) {
                    return false;
                }
                SelectedOption option = (SelectedOption) obj;
                return Intrinsics.areEqual(this.group, option.group) && Intrinsics.areEqual(this.displayLabel, option.displayLabel);
            }

            @Override
            public final int hashCode() {
                // Same 31-multiplier scheme as equals' fields; both group and displayLabel must be
                // non-null here, since hashCode is called on them directly.
                return this.displayLabel.hashCode() + (this.group.hashCode() * 31);
            }

            @Override
            public final String toString() {
                return "Option(group=" + this.group + ", displayLabel=" + this.displayLabel + ')';
            }
        }
    }

    /**
     * Marker interface with no members of its own; in this file only AudioOption implements it.
     */
    interface GroupedOption extends SelectableOption {
    }

    final class CameraOption implements SelectableOption {
        public final boolean isSelected;
        public final String displayLabel;
        public final String streamVariant;

        /**
         * Argument order is label, variant, flag, which differs from the order toString prints
         * them in.
         */
        public CameraOption(String displayLabel, String streamVariant, boolean isSelected) {
            this.streamVariant = streamVariant;
            this.isSelected = isSelected;
            this.displayLabel = displayLabel;
        }

        @Override
        public final boolean isSelected() {
            return this.isSelected;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // displayLabel is compared with equals on this instance's value, so it is expected to
            // be non-null; streamVariant goes through Intrinsics.areEqual.
            return (obj instanceof CameraOption) && this.isSelected == ((CameraOption) obj).isSelected && this.displayLabel.equals(((CameraOption) obj).displayLabel) && Intrinsics.areEqual(this.streamVariant, ((CameraOption) obj).streamVariant);
        }

        @Override
        public final int hashCode() {
            // Starts from the flag's Boolean-style hash times 31, passes that with displayLabel
            // and 31 to HashUtil.combineHash, then adds streamVariant's hash, which requires
            // streamVariant to be non-null.
            return this.streamVariant.hashCode() + HashUtil.combineHash(((this.isSelected ? 1231 : 1237) * 31), this.displayLabel, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sbAppend = new StringBuilder("Camera(isSelected=");
            sbAppend.append(this.isSelected);
            sbAppend.append(", displayLabel=");
            sbAppend.append(this.displayLabel);
            sbAppend.append(", streamVariant=");
            return Strings.finish(sbAppend, this.streamVariant, ")");
        }
    }

    /**
     * Abstract base for a two-state toggle; OffOption and OnOption are separate types, so an On
     * and an Off with the same flag never compare equal even though both hash to 1231 or 1237.
     */
    abstract class ToggleOption implements SelectableOption {
        public static final class OffOption extends ToggleOption {
            public final boolean isSelected;

            public OffOption(boolean isSelected) {
                this.isSelected = isSelected;
            }

            @Override
            public final boolean isSelected() {
                return this.isSelected;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof OffOption) && this.isSelected == ((OffOption) obj).isSelected;
            }

            @Override
            public final int hashCode() {
                return this.isSelected ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                return "Off(isSelected=" + this.isSelected + ")";
            }
        }

        public static final class OnOption extends ToggleOption {
            public final boolean isSelected;

            public OnOption(boolean isSelected) {
                this.isSelected = isSelected;
            }

            @Override
            public final boolean isSelected() {
                return this.isSelected;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof OnOption) && this.isSelected == ((OnOption) obj).isSelected;
            }

            @Override
            public final int hashCode() {
                return this.isSelected ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                return "On(isSelected=" + this.isSelected + ")";
            }
        }
    }

    /**
     * Wraps only a track group; selection, equality and hashing all come from that group.
     */
    final static class AudioOption implements GroupedOption {
        public final TrackList.TrackGroup group;

        public AudioOption(TrackList.TrackGroup group) {
            this.group = group;
        }

        @Override
        public final boolean isSelected() {
            return this.group.isSelected();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof AudioOption) && Intrinsics.areEqual(this.group, ((AudioOption) obj).group);
        }

        @Override
        public final int hashCode() {
            return this.group.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sbAppend = new StringBuilder("Audio(group=");
            sbAppend.append(this.group);
            sbAppend.append(')');
            return sbAppend.toString();
        }
    }
}
