/*
 * Static helpers in Kotlin extension style, where $receiver is the value being extended and
 * Intrinsics.checkNotNullParameter throws on a null argument before any work. getSystemLong reads
 * a property via getSystemProperty, parses it as a decimal long and enforces a range; the $default
 * variants fill in omitted bounds from a bit mask and delegate to it. The remaining methods are
 * independent small utilities for exceptions, sequences, characters, radix checks and modular
 * arithmetic.
 */
package app.snap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

public final class GeneralKt {
    /**
     * Does nothing when both arguments are the same object; otherwise invokes the Method held in
     * f.f.a.a_2.a, if set, with the exception as argument. Anything thrown, reflection failures
     * included, leaves unwrapped through rethrow.
     */
    public static final void addSuppressed(Throwable $receiver, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter($receiver, "$this$addSuppressed");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if ($receiver != exception) {
                Intrinsics.checkNotNullParameter($receiver, "cause");
                Intrinsics.checkNotNullParameter(exception, "exception");
                Method method = f.f.a.a_2.a;
                if (method != null) {
                    method.invoke($receiver, new Object[]{exception});
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static final Object createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Accepts 2 through 36 inclusive and returns the radix unchanged, so 10 passes while 1 or 37
     * throws.
     */
    public static final int checkRadix(int radix) {
        if (2 > radix || 36 < radix) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
        return radix;
    }

    /**
     * The wrapper hands back the same iterator every time; ConstrainedOnceSequence makes a second
     * iterator() call throw instead of yielding a spent iterator.
     */
    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$asSequence");
        Sequence<T> sequence = new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) $receiver;
            }
        };
        Intrinsics.checkNotNullParameter(sequence, "$this$constrainOnce");
        return sequence instanceof ConstrainedOnceSequence ? sequence : new ConstrainedOnceSequence<>(sequence);
    }

    public static final <T> List<T> toList(Sequence<? extends T> $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$toList");
        Intrinsics.checkNotNullParameter($receiver, "$this$toMutableList");
        ArrayList<T> list = new ArrayList<>();
        Intrinsics.checkNotNullParameter($receiver, "$this$toCollection");
        Intrinsics.checkNotNullParameter(list, "destination");
        for (Iterator<? extends T> iterator = $receiver.iterator(); iterator.hasNext(); ) {
            list.add(iterator.next());
        }
        // optimizeReadOnlyList gives an empty or single-element list for sizes 0 and 1 and the
        // ArrayList itself otherwise.
        return CollectionsKt.optimizeReadOnlyList(list);
    }

    public static final boolean charEquals(char $receiver, char other, boolean ignoreCase) {
        if ($receiver == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        if (Character.toUpperCase($receiver) == Character.toUpperCase(other)) {
            return true;
        }
        return Character.toLowerCase($receiver) == Character.toLowerCase(other);
    }

    public static final String getSimpleClassName(Object $receiver) {
        return $receiver.getClass().getSimpleName();
    }

    /**
     * An unset or unreadable property returns defaultValue without any range check; a set value
     * must parse and lie within minValue..maxValue, or IllegalStateException is thrown.
     */
    public static final long getSystemLong(String propertyName, long defaultValue, long minValue, long maxValue) {
        String value = getSystemProperty(propertyName);
        if (value != null) {
            Intrinsics.checkNotNullParameter(value, "$this$toLongOrNull");
            checkRadix(10);
            // Decimal parse that accumulates negatively so that Long.MIN_VALUE fits; null when invalid.
            int length = value.length();
            Long longValue = null;
            parse:
            {
                if (length == 0) {
                    break parse;
                }
                boolean negative = false;
                char firstChar = value.charAt(0);
                int index = 1;
                // The sum is built as a negative number bounded by limit: -Long.MAX_VALUE for
                // unsigned or '+' input, Long.MIN_VALUE after '-'.
                long limit = -Long.MAX_VALUE;
                // A first character below '0' can only be a sign; a lone sign or any other such
                // character fails.
                if (firstChar < '0') {
                    if (length == 1) {
                        break parse;
                    }
                    if (firstChar == '-') {
                        limit = Long.MIN_VALUE;
                        negative = true;
                    } else if (firstChar != '+') {
                        break parse;
                    }
                } else {
                    index = 0;
                }
                long result = 0L;
                // Coarse guard tested before each multiply: the first time result drops below it,
                // the bound is narrowed to limit / 10 and tested again, and falling below the
                // narrowed bound fails.
                long limitBeforeMul = -256204778801521550L;
                while (index < length) {
                    int digit = Character.digit(value.charAt(index), 10);
                    if (digit < 0) {
                        break parse;
                    }
                    if (result < limitBeforeMul) {
                        if (limitBeforeMul != -256204778801521550L) {
                            break parse;
                        }
                        limitBeforeMul = limit / 10;
                        if (result < limitBeforeMul) {
                            break parse;
                        }
                    }
                    result *= 10;
                    // For "9223372036854775808" the last step gives -9223372036854775800, below
                    // -Long.MAX_VALUE + 8, so it fails; after a '-' the bound is Long.MIN_VALUE +
                    // 8, equal rather than below, and the result is Long.MIN_VALUE.
                    if (result < limit + digit) {
                        break parse;
                    }
                    result -= digit;
                    index++;
                }
                // Positive input is negated back, so "+7" accumulates to -7 and yields 7.
                longValue = negative ? result : -result;
            }
            if (longValue != null) {
                defaultValue = longValue.longValue();
                if (minValue > defaultValue || maxValue < defaultValue) {
                    throw new IllegalStateException("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + defaultValue + '\'');
                }
            } else {
                throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + '\'');
            }
        }
        return defaultValue;
    }

    /**
     * mask & 4 replaces minValue with 1 and mask & 8 replaces maxValue with Long.MAX_VALUE; mask
     * 12 applies both.
     */
    public static long getSystemLong$default(String propertyName, long defaultValue, long minValue, long maxValue, int mask, Object handler) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Long.MAX_VALUE;
        }
        return getSystemLong(propertyName, defaultValue, minValue, maxValue);
    }

    public static int getSystemInt$default(String propertyName, int defaultValue, int minValue, int maxValue, int mask, Object handler) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        // The cast never truncates: the bounds are ints and getSystemLong rejects any parsed value
        // outside them.
        return (int) getSystemLong(propertyName, defaultValue, minValue, maxValue);
    }

    public static final String getSystemProperty(String propertyName) {
        try {
            return System.getProperty(propertyName);
        } catch (SecurityException unused) {
            return null;
        }
    }

    public static final String identityHex(Object $receiver) {
        return Integer.toHexString(System.identityHashCode($receiver));
    }

    /**
     * Folds a negative remainder into range: -7 % 3 is -1, returned as 2.
     */
    public static final int positiveMod(int $receiver, int other) {
        $receiver %= other;
        return $receiver >= 0 ? $receiver : $receiver + other;
    }

    /**
     * The cast to T is erased at run time, so the original throwable, checked or not, propagates
     * unwrapped; the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
