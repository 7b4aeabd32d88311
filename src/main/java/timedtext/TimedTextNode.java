package timedtext;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;

import captions.HorizontalInVerticalSpan;

import cues.CueItemBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * One node of a timed-text document: an element (tag "p", "span", "div", "br", ...) or a text
 * node (tag null). Times are in microseconds; -9223372036854775807L leaves a bound open. A node
 * with the anonymous region id "" takes its parent's region.
 */
public final class TimedTextNode {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final String tag;
    public final String text;
    public final long startTimeUs;
    public final long endTimeUs;
    public final TextStyle style;
    public final String[] styleIds;
    public final String regionId;
    public final String imageId;
    private final ArrayList<TimedTextNode> children = new ArrayList<>();
    // Text offsets in each region's output where this node's text starts and ends, set by
    // collectText and read by applyStyles.
    private final HashMap<String, Integer> nodeStartsByRegion = new HashMap<>();
    private final HashMap<String, Integer> nodeEndsByRegion = new HashMap<>();

    public TimedTextNode(String tag, String text, long startTimeUs, long endTimeUs, TextStyle style, String[] styleIds,
            String regionId, String imageId) {
        this.tag = tag;
        this.text = text;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.style = style;
        this.styleIds = styleIds;
        this.regionId = regionId;
        this.imageId = imageId;
    }

    /** A text node, always active, in its parent's region. */
    public static TimedTextNode textNode(String text) {
        return new TimedTextNode(null, text, TIME_UNSET, TIME_UNSET, null, null, "", null);
    }

    public TimedTextNode addChild(TimedTextNode child) {
        children.add(child);
        return this;
    }

    public boolean isActive(long timeUs) {
        return (startTimeUs == TIME_UNSET || startTimeUs <= timeUs) && (endTimeUs == TIME_UNSET || timeUs < endTimeUs);
    }

    /**
     * Adds the start and end times of paragraphs, of everything inside them and of image divs.
     */
    public void collectEventTimes(TreeSet<Long> out, boolean descendsPNode) {
        boolean isPNode = "p".equals(tag);
        if (descendsPNode || isPNode || ("div".equals(tag) && imageId != null)) {
            if (startTimeUs != TIME_UNSET) {
                out.add(startTimeUs);
            }
            if (endTimeUs != TIME_UNSET) {
                out.add(endTimeUs);
            }
        }
        for (TimedTextNode child : children) {
            child.collectEventTimes(out, descendsPNode || isPNode);
        }
    }

    /** Adds a (region id, image id) pair for each image div active at timeUs. */
    public void collectImageRegions(long timeUs, String inheritedRegion, List<Pair<String, String>> out) {
        String region = "".equals(regionId) ? inheritedRegion : regionId;
        if (isActive(timeUs) && "div".equals(tag) && imageId != null) {
            out.add(new Pair<>(region, imageId));
            return;
        }
        for (TimedTextNode child : children) {
            child.collectImageRegions(timeUs, region, out);
        }
    }

    /**
     * Appends the text active at timeUs to its region's builder, a line break for each br and
     * after each paragraph. Text outside paragraphs and metadata is left out.
     */
    public void collectText(long timeUs, boolean descendsPNode, String inheritedRegion, Map<String, CueItemBuilder> out) {
        nodeStartsByRegion.clear();
        nodeEndsByRegion.clear();
        if ("metadata".equals(tag)) {
            return;
        }
        String region = "".equals(regionId) ? inheritedRegion : regionId;
        if (tag == null && descendsPNode) {
            regionText(region, out).append(text);
        } else if ("br".equals(tag) && descendsPNode) {
            regionText(region, out).append('\n');
        } else if (isActive(timeUs)) {
            for (Map.Entry<String, CueItemBuilder> entry : out.entrySet()) {
                nodeStartsByRegion.put(entry.getKey(), entry.getValue().text.length());
            }
            boolean isPNode = "p".equals(tag);
            for (TimedTextNode child : children) {
                child.collectText(timeUs, descendsPNode || isPNode, region, out);
            }
            if (isPNode) {
                // Ends the paragraph: trailing spaces aside, the text must end with a newline.
                SpannableStringBuilder builder = regionText(region, out);
                int position = builder.length() - 1;
                while (position >= 0 && builder.charAt(position) == ' ') {
                    position--;
                }
                if (position >= 0 && builder.charAt(position) != '\n') {
                    builder.append('\n');
                }
            }
            for (Map.Entry<String, CueItemBuilder> entry : out.entrySet()) {
                nodeEndsByRegion.put(entry.getKey(), entry.getValue().text.length());
            }
        }
    }

    /**
     * Applies the global styles named by styleIds, then the node's own style, to the text it added
     * at timeUs; collectText must have run for the same time.
     */
    public void applyStyles(long timeUs, Map<String, TextStyle> globalStyles, Map<String, CueRegion> regionMap,
            String inheritedRegion, Map<String, CueItemBuilder> out) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = "".equals(regionId) ? inheritedRegion : regionId;
        for (Map.Entry<String, Integer> entry : nodeEndsByRegion.entrySet()) {
            Integer start = nodeStartsByRegion.get(entry.getKey());
            int from = start == null ? 0 : start;
            int to = entry.getValue();
            if (from != to) {
                SpannableStringBuilder text = (SpannableStringBuilder) out.get(entry.getKey()).text;
                int verticalType = regionMap.get(region).verticalType;
                if (styleIds != null) {
                    for (String id : styleIds) {
                        applyStyle(text, from, to, globalStyles.get(id), verticalType);
                    }
                }
                applyStyle(text, from, to, style, verticalType);
            }
        }
        for (TimedTextNode child : children) {
            child.applyStyles(timeUs, globalStyles, regionMap, region, out);
        }
    }

    private static void applyStyle(SpannableStringBuilder text, int start, int end, TextStyle style, int verticalType) {
        if (style == null) {
            return;
        }
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (style.bold || style.italic) {
            int typeface = style.bold && style.italic ? Typeface.BOLD_ITALIC : style.bold ? Typeface.BOLD : Typeface.ITALIC;
            text.setSpan(new StyleSpan(typeface), start, end, flags);
        }
        if (style.underline) {
            text.setSpan(new UnderlineSpan(), start, end, flags);
        }
        if (style.linethrough) {
            text.setSpan(new StrikethroughSpan(), start, end, flags);
        }
        if (style.fontColor != null) {
            text.setSpan(new ForegroundColorSpan(style.fontColor), start, end, flags);
        }
        if (style.backgroundColor != null) {
            text.setSpan(new BackgroundColorSpan(style.backgroundColor), start, end, flags);
        }
        if (style.textCombine && verticalType != Integer.MIN_VALUE) {
            text.setSpan(new HorizontalInVerticalSpan(), start, end, flags);
        }
        if (style.rubyDelimiter) {
            text.setSpan(new DeletedTextSpan(), start, end, flags);
        }
    }

    private static SpannableStringBuilder regionText(String region, Map<String, CueItemBuilder> out) {
        CueItemBuilder builder = out.get(region);
        if (builder == null) {
            builder = new CueItemBuilder();
            builder.text = new SpannableStringBuilder();
            out.put(region, builder);
        }
        return (SpannableStringBuilder) builder.text;
    }
}
