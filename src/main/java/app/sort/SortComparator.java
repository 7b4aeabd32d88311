/*
 * Comparator with twenty orderings picked by kind, over unrelated element types. Each branch casts
 * both arguments to its own type, so an instance may only sort elements of the type its kind
 * expects; other types throw ClassCastException. Kind 8 builds new instances of kinds 10 and 11
 * internally. Several kinds hand the comparison to static methods of other classes.
 */
package app.sort;

import ranking.RankedEntry;

import queue.QueuedTask;

import layout.LayoutEntry;

import selection.IndexedOption;
import selection.RankedOption;
import selection.MatchedOption;
import selection.ScoredOption;
import selection.OptionOrderings;

import timing.TimedEntry;
import timing.TrackedEntry;

import com.applovin.impl.b8;
import com.applovin.impl.c8;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import ordering.Ordering;
import ordering.ComparisonChains;
import ordering.ComparisonChain;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Comparator whose ordering is selected by {@code kind}.
 */
public final class SortComparator implements Comparator {
    /**
     * Values 0 to 18 select the orderings below. Any other value selects the byte-array ordering.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                return ANRHandler.UIm((InstrumentData) o1, (InstrumentData) o2);
            }
            case 1: {
                RankedEntry first = (RankedEntry) o1;
                // The arguments are swapped, so the order is descending by score. Example: scores
                // 3 and 7 give Integer.compare(7, 3) = 1, so 7 sorts first.
                return Integer.compare(((RankedEntry) o2).score, first.score);
            }
            case 2: {
                LayoutEntry first = (LayoutEntry) o1;
                LayoutEntry second = (LayoutEntry) o2;
                // Ascending by position. Example: positions 5 and 2 give 3, so 2 sorts first.
                return first.position - second.position;
            }
            case 3: {
                LayoutEntry first = (LayoutEntry) o1;
                LayoutEntry second = (LayoutEntry) o2;
                // Ascending by fraction. Float.compare puts NaN after every number and -0.0 before
                // 0.0.
                return Float.compare(first.fraction, second.fraction);
            }
            case 4: {
                QueuedTask first = (QueuedTask) o1;
                // Descending by weight. Example: weights 2 and 9 give 9 - 2 = 7, so 9 sorts first.
                return ((QueuedTask) o2).weight - first.weight;
            }
            case 5: {
                Integer first = (Integer) o1;
                Integer second = (Integer) o2;
                // Unboxing throws NullPointerException if either element is null. Example: [3, -1,
                // 1] sorts to [-1, 1, 3].
                int firstValue = first;
                int secondValue = second;
                // -1 sorts before every other value
                if (firstValue == -1) {
                    if (secondValue == -1) {
                        return 0;
                    }
                    return -1;
                }
                if (secondValue == -1) {
                    return 1;
                }
                return first.intValue() - second.intValue();
            }
            case 6: {
                // Compares lists by the order of their first elements. An empty list throws
                // IndexOutOfBoundsException.
                return Integer.compare(((IndexedOption) ((List) o1).get(0)).order, ((IndexedOption) ((List) o2).get(0)).order);
            }
            case 7: {
                // Compares each list's largest element under RankedOption's natural ordering. An
                // empty list makes Collections.max throw NoSuchElementException.
                return ((RankedOption) Collections.max((List) o1)).compareWith((RankedOption) Collections.max((List) o2));
            }
            case 8: {
                List list = (List) o1;
                List list2 = (List) o2;
                // Chains three steps: the best elements under kind 10, then the list sizes, then
                // the best elements under kind 11, compared with kind 11. Both lists must be
                // non-empty.
                return ComparisonChains.startWith(ScoredOption.compareScores((ScoredOption) Collections.max(list, new SortComparator(10)),
                        (ScoredOption) Collections.max(list2, new SortComparator(10))))
                        .compareInt(list.size(), list2.size())
                        .compareWith((ScoredOption) Collections.max(list, new SortComparator(11)),
                                (ScoredOption) Collections.max(list2, new SortComparator(11)), new SortComparator(11))
                        .result();
            }
            case 9: {
                // Compares only the first element of each list, so both lists need at least one
                // element.
                return ((MatchedOption) ((List) o1).get(0)).compareWith((MatchedOption) ((List) o2).get(0));
            }
            case 10: {
                // Also used by kind 8 to pick and compare each list's top-scoring option.
                return ScoredOption.compareScores((ScoredOption) o1, (ScoredOption) o2);
            }
            case 11: {
                ScoredOption first = (ScoredOption) o1;
                ScoredOption second = (ScoredOption) o2;
                // natural order only when both flags of the first option hold, otherwise reversed
                Ordering cmp = (first.meetsConstraints && first.isEligible)
                        ? OptionOrderings.NATURAL
                        : OptionOrderings.NATURAL.inverted();
                // Both primaryValue and secondaryValue are compared with the same cmp chosen
                // above.
                return ComparisonChain.START
                        .compareWith(first.primaryValue, second.primaryValue, cmp)
                        .compareWith(first.secondaryValue, second.secondaryValue, cmp)
                        .result();
            }
            case 12: {
                TrackedEntry first = (TrackedEntry) o1;
                TrackedEntry second = (TrackedEntry) o2;
                // Ascending by the item's order field.
                return Integer.compare(first.item.order, second.item.order);
            }
            case 13: {
                TimedEntry first = (TimedEntry) o1;
                TimedEntry second = (TimedEntry) o2;
                // Long.compare gives ascending time order without subtraction.
                return Long.compare(first.time, second.time);
            }
            case 14: {
                return ErrorReportHandler.Lydp5w((ErrorReportData) o1, (ErrorReportData) o2);
            }
            case 15: {
                return b8.UIm((c8) o1, (c8) o2);
            }
            case 16: {
                // Kinds 16 and 17 both compare files, but through two different
                // CrashlyticsReportPersistence methods.
                return CrashlyticsReportPersistence.i7((File) o1, (File) o2);
            }
            case 17: {
                return CrashlyticsReportPersistence.Lydp5w((File) o1, (File) o2);
            }
            case 18: {
                InstrumentData first = (InstrumentData) o1;
                return ((CrashHandler.Companion) null).HNuxXD(first, (InstrumentData) o2);
            }
            default: {
                // byte arrays: shorter first, then element by element
                byte[] left = (byte[]) o1;
                byte[] right = (byte[]) o2;
                // Length decides first, whatever the contents. Example: {9} against {0, 0} gives 1
                // - 2 = -1.
                if (left.length != right.length) {
                    return left.length - right.length;
                }
                for (int i = 0; i < left.length; i++) {
                    byte leftByte = left[i];
                    byte rightByte = right[i];
                    if (leftByte != rightByte) {
                        // Bytes are signed, so -1 sorts before 1. Example: {1, 5} against {1, 3}
                        // gives 5 - 3 = 2.
                        return leftByte - rightByte;
                    }
                }
                // Reached only when lengths and all bytes match. Two empty arrays compare as 0.
                return 0;
            }
        }
    }
}
