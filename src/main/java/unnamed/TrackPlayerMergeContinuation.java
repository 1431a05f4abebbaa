/*
 * Combines two fha values. a creates a fresh instance with the continuation, stores both arguments
 * in first and second, and runs r at once with gra.a. r passes its argument to cd8.b, then wraps
 * n51.S of first.a and second.a in a new fha.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Merges the track groups of two {@link fha} instances into one.
 */
@x02(c = "de.ralvarex.android.zappp2.core.instance.LocalTrackController$createPlayerAndFakeTracksFlow$1", f = "LocalTrackController.kt", l = {}, m = "invokeSuspend", v = 2)
public final class TrackPlayerMergeContinuation extends ds9 implements or3 {
    public fha first;
    public fha second;

    @Override
    public final Object a(Object p1, Object p2, Object p3) {
        fha firstTracks = (fha) p1;
        fha secondTracks = (fha) p2;
        cq1 continuation = (cq1) p3;
        TrackPlayerMergeContinuation merge = new TrackPlayerMergeContinuation(3, continuation);
        merge.first = firstTracks;
        merge.second = secondTracks;
        return merge.r(gra.a);
    }

    @Override
    public final Object r(Object p1) {
        // r needs first and second to be set, as a does before calling it. On any other instance,
        // reading e.a throws a NullPointerException.
        fha e = first;
        fha f = second;
        cd8.b(p1);
        Object obj = fha.b;
        ch4<fha.a> firstGroups = e.a;
        ch4<fha.a> secondGroups = f.a;
        ArrayList groups = n51.S(firstGroups, secondGroups);
        return new fha(groups);
    }

    public TrackPlayerMergeContinuation(int arity, cq1 continuation) {
        super(arity, continuation);
    }
}
