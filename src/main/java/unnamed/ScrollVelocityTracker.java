/*
 * Turns motion events on one axis into flings on a target. Each event may refresh the minimum and
 * maximum fling velocity for its source, device and axis, and is then fed to a platform
 * VelocityTracker. Below API 34, rotary encoder events are also kept in a 20-slot ring buffer
 * whose own estimate serves the scroll axis. The resulting velocity is scaled by the target and
 * can stop a running fling. A new clamped fling starts when the velocity reaches the minimum.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import j$.util.Objects;

import java.lang.reflect.Method;
import java.util.Map;

public final class ScrollVelocityTracker {
    public final Context context;
    public final FlingTarget scroller;

    /**
     * Obtained lazily on the first flingable event, and recycled and cleared when the current
     * source cannot fling.
     */
    public VelocityTracker velocityTracker;
    /**
     * Velocity of the last fling the target accepted, or 0. Its sign is compared with each new
     * velocity to detect a change of direction.
     */
    public float scrollVelocity;
    /**
     * -1 marks that no event has been seen, so the first event recomputes the fling range.
     */
    public int lastAxis = -1;
    public int lastSource = -1;
    public int lastDeviceId = -1;
    /**
     * Index 0 is the minimum fling velocity, or Integer.MAX_VALUE when flinging is unsupported.
     * Index 1 is the maximum, or Integer.MIN_VALUE when unsupported.
     */
    public final int[] flingRange = new int[]{Integer.MAX_VALUE, 0};

    public ScrollVelocityTracker(final Context context, final FlingTarget scroller) {
        this.context = context;
        this.scroller = scroller;
    }

    /**
     * The cached range, tracker, ring buffer and last fling velocity carry over between calls, so
     * events are expected in arrival order.
     */
    public final void onMotionEvent(final MotionEvent event, final int axis) {
        boolean axisChanged = false;
        final int source = event.getSource();
        final int deviceId = event.getDeviceId();
        // Fling velocity limits are recomputed whenever source, device or axis change.
        if (lastSource != source || lastDeviceId != deviceId || lastAxis != axis) {
            final Context context = this.context;
            final ViewConfiguration configuration = ViewConfiguration.get(context);
            final int minDeviceId = event.getDeviceId();
            final int minSource = event.getSource();
            final int sdkInt = Build.VERSION.SDK_INT;
            int minVelocity;
            // From API 34 the platform supplies the per-device, per-axis limits. Older versions
            // derive them from the input device's motion range and system resources.
            if (sdkInt >= 34) {
                final Method scrollFactorMethod = ViewConfigurationSupport.scrollFactorMethod;
                minVelocity = ViewConfigurationSupport.api34.getScaledMinimumFlingVelocity(configuration, minDeviceId, axis, minSource);
            } else {
                final Method scrollFactorMethod = ViewConfigurationSupport.scrollFactorMethod;
                final InputDevice device = InputDevice.getDevice(minDeviceId);
                // A device without a motion range for this axis and source cannot fling, which is
                // recorded as a minimum of Integer.MAX_VALUE.
                if (device != null && device.getMotionRange(axis, minSource) != null) {
                    final Resources resources = context.getResources();
                    int identifier;
                    // Only rotary encoder scroll uses a dedicated system dimension. -1 selects the
                    // generic ViewConfiguration value, and a lookup result of 0 means the resource
                    // is absent.
                    if (minSource == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL) {
                        identifier = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen",
                                "android");
                    } else {
                        identifier = -1;
                    }
                    Objects.requireNonNull(configuration);
                    if (identifier == -1) {
                        minVelocity = configuration.getScaledMinimumFlingVelocity();
                    } else if (identifier != 0) {
                        minVelocity = resources.getDimensionPixelSize(identifier);
                        // A negative dimension is treated as unsupported.
                        if (minVelocity < 0) {
                            minVelocity = Integer.MAX_VALUE;
                        }
                    } else {
                        minVelocity = Integer.MAX_VALUE;
                    }
                } else {
                    minVelocity = Integer.MAX_VALUE;
                }
            }
            flingRange[0] = minVelocity;
            final int maxDeviceId = event.getDeviceId();
            final int maxSource = event.getSource();
            int maxVelocity;
            if (sdkInt >= 34) {
                maxVelocity = ViewConfigurationSupport.api34.getScaledMaximumFlingVelocity(configuration, maxDeviceId, axis, maxSource);
            } else {
                final InputDevice device = InputDevice.getDevice(maxDeviceId);
                if (device != null && device.getMotionRange(axis, maxSource) != null) {
                    final Resources resources = context.getResources();
                    int identifier;
                    if (maxSource == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL) {
                        identifier = resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen",
                                "android");
                    } else {
                        identifier = -1;
                    }
                    Objects.requireNonNull(configuration);
                    if (identifier == -1) {
                        maxVelocity = configuration.getScaledMaximumFlingVelocity();
                    } else if (identifier != 0) {
                        maxVelocity = resources.getDimensionPixelSize(identifier);
                        if (maxVelocity < 0) {
                            // For the maximum, the unsupported marker is Integer.MIN_VALUE, the
                            // opposite extreme of the minimum's marker.
                            maxVelocity = Integer.MIN_VALUE;
                        }
                    } else {
                        maxVelocity = Integer.MIN_VALUE;
                    }
                } else {
                    maxVelocity = Integer.MIN_VALUE;
                }
            }
            flingRange[1] = maxVelocity;
            lastSource = source;
            lastDeviceId = deviceId;
            lastAxis = axis;
            // Marks the range as fresh, which makes the code below call stopFling for this event.
            axisChanged = true;
        }
        // No fling is possible for this source and axis: release the tracker.
        if (flingRange[0] == Integer.MAX_VALUE) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            return;
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        final VelocityTracker velocityTracker = this.velocityTracker;
        final Map<VelocityTracker, RotaryVelocityState> registeredTrackers = VelocityTrackerRegistry.trackers;
        velocityTracker.addMovement(event);

        // Below API 34 rotary encoder samples are recorded in a separate history.
        if (Build.VERSION.SDK_INT < 34 && event.getSource() == InputDevice.SOURCE_ROTARY_ENCODER) {
            final Map<VelocityTracker, RotaryVelocityState> trackers = VelocityTrackerRegistry.trackers;
            // Each VelocityTracker gets its own history in the shared registry, created on first
            // use.
            if (!trackers.containsKey(velocityTracker)) {
                trackers.put(velocityTracker, new RotaryVelocityState());
            }
            final RotaryVelocityState state = trackers.get(velocityTracker);
            final long[] eventTimes = state.eventTimes;
            final long eventTime = event.getEventTime();
            // A pause of more than 40 ms starts a new history.
            if (state.count != 0 && eventTime - eventTimes[state.index] > 40L) {
                state.count = 0;
                state.velocity = 0.0F;
            }
            // The buffer keeps the last 20 samples. The index advances modulo 20 (19 wraps to 0)
            // and the count saturates at 20.
            final int index = state.index = (state.index + 1) % 20;
            int count = state.count;
            if (count != 20) {
                count++;
                state.count = count;
            }
            // The event's scroll axis value and its time go into the slot just advanced to.
            state.values[index] = event.getAxisValue(MotionEvent.AXIS_SCROLL);
            eventTimes[state.index] = eventTime;
        }
        // Velocity is computed per second (1000 ms) with no cap; the fling range supplies the
        // limits later.
        velocityTracker.computeCurrentVelocity(1000, Float.MAX_VALUE);
        // A history exists only for trackers that received rotary samples below API 34, and once
        // it exists the estimate is recomputed on every event.
        final RotaryVelocityState state = VelocityTrackerRegistry.trackers.get(velocityTracker);
        if (state != null) {
            final float[] values = state.values;
            final long[] eventTimes = state.eventTimes;
            int count = state.count;
            float velocity;
            if (count >= 2) {
                final int lastIndex = state.index;
                count--;
                // Finds the oldest sample's slot. With the newest at slot 5 and a count of 4,
                // count drops to 3 and start is (5+20-3)%20 = 2, covering slots 2 to 5.
                int start = (lastIndex + 20 - count) % 20;
                final long lastTime = eventTimes[lastIndex];
                long startTime;
                int remaining;
                // Drop samples older than 100 ms before the newest one.
                while (true) {
                    startTime = eventTimes[start];
                    remaining = state.count;
                    // Trimming lowers state.count itself, so dropped samples stay out of later
                    // estimates too.
                    if (lastTime - startTime <= 100L) {
                        break;
                    }
                    remaining--;
                    state.count = remaining;
                    start++;
                    start %= 20;
                }
                if (remaining >= 2) {
                    // With two samples, the velocity is the newer value divided by the time
                    // between them; equal times give 0.
                    if (remaining == 2) {
                        start++;
                        final int next = start % 20;
                        final long nextTime = eventTimes[next];
                        if (startTime == nextTime) {
                            velocity = 0.0F;
                        } else {
                            velocity = values[next] / (nextTime - startTime);
                        }
                    } else {
                        // With three or more samples, each interval's velocity moves an energy
                        // accumulator against the velocity the energy implies so far, sign times
                        // sqrt(2*|energy|). Intervals with equal timestamps are skipped.
                        int sample = 0;
                        int usedSamples = 0;
                        float energy = 0.0F;
                        float sign;
                        while (true) {
                            final int lastSample = state.count - 1;
                            sign = 1.0F;
                            if (sample >= lastSample) {
                                break;
                            }
                            final int current = sample + start;
                            final long currentTime = eventTimes[current % 20];
                            final int next = (current + 1) % 20;
                            if (eventTimes[next] != currentTime) {
                                usedSamples++;
                                if (energy < 0.0F) {
                                    sign = -1.0F;
                                }
                                final float previousVelocity = sign * (float) Math.sqrt(Math.abs(energy) * 2.0F);
                                final float sampleVelocity = values[next] / (eventTimes[next] - currentTime);
                                energy += Math.abs(sampleVelocity) * (sampleVelocity - previousVelocity);
                                if (usedSamples == 1) {
                                    // The first used interval is halved. For example, a first
                                    // velocity of 4 gives energy 4*(4-0)=16, halved to 8, which
                                    // maps back to sqrt(2*8)=4.
                                    energy *= 0.5F;
                                }
                            }
                            sample++;
                        }
                        // The result is sqrt(2*|energy|), signed by the energy's sign.
                        velocity = (energy < 0.0F ? -1.0F : sign) * (float) Math.sqrt(Math.abs(energy) * 2.0F);
                    }
                } else {
                    velocity = 0.0F;
                }
            } else {
                velocity = 0.0F;
            }
            // The per-millisecond result is scaled to per second and clamped to ±Float.MAX_VALUE.
            state.velocity = velocity * 1000.0F;
            if (state.velocity < -Math.abs(Float.MAX_VALUE)) {
                state.velocity = -Math.abs(Float.MAX_VALUE);
            } else if (state.velocity > Math.abs(Float.MAX_VALUE)) {
                state.velocity = Math.abs(Float.MAX_VALUE);
            }
        }
        float v;
        if (Build.VERSION.SDK_INT >= 34) {
            VelocityTrackerRegistry.Api api = null;
            v = api.getAxisVelocity(velocityTracker, axis);
        } else {
            // Below API 34, X and Y come from the platform tracker and the scroll axis from the
            // rotary history when present. Any other axis gives 0.
            if (axis == MotionEvent.AXIS_X) {
                v = velocityTracker.getXVelocity();
            } else if (axis == MotionEvent.AXIS_Y) {
                v = velocityTracker.getYVelocity();
            } else {
                RotaryVelocityState history = VelocityTrackerRegistry.trackers.get(velocityTracker);
                v = history != null && axis == MotionEvent.AXIS_SCROLL ? history.velocity : 0;
            }
        }

        FlingTarget scroller = this.scroller;
        // The target's scale factor is applied before the range check, so the limits are compared
        // against the scaled velocity.
        v *= scroller.getScaleFactor();

        final float vdir = Math.signum(v);

        // A running fling is stopped when the range was just recomputed, or when the new nonzero
        // sign differs from the sign of the last accepted fling. A zero velocity alone never stops
        // it.
        if (axisChanged || (vdir != Math.signum(scrollVelocity) && vdir != 0)) {
            scroller.stopFling();
        }

        // Below the minimum nothing more happens, and scrollVelocity keeps its previous value.
        if (Math.abs(v) < flingRange[0]) {
            return;
        }

        // Clamps to ±max: with a max of 8000, 9500 becomes 8000 and -9500 becomes -8000.
        v = Math.max(-flingRange[1], Math.min(v, flingRange[1]));
        // A refused fling records 0, so the next nonzero velocity of either sign counts as a
        // direction change.
        scrollVelocity = scroller.fling(v) ? v : 0;
    }

}
