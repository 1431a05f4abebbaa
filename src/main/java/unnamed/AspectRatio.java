package unnamed;

public enum AspectRatio {
    RATIO_16_9
}
