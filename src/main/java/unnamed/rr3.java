package unnamed;

/**
 * Six-parameter function type extending jr3, whose single method k takes six arguments and returns
 * R.
 */
public interface rr3<P1, P2, P3, P4, P5, P6, R> extends jr3<R> {
    R k(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6);
}
