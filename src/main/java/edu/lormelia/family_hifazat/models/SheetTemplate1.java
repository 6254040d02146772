/*
 * Builds a ClinicalSheet from a two-dimensional string array in four steps: it sizes the sheet
 * from the array, registers text and cell styles, creates one DefaultCell per entry, and links
 * each cell to any merge range at its position. Each cell's background is picked by searching its
 * text for "Resistant", "Intermediate" or "Sensitive"; null entries become empty cells with the
 * default style. Styles are stored once in the sheet's style tables, and cells refer to them by
 * the index those tables return. Cells are keyed by column and row. addMergeRange adds one fixed
 * range to a given sheet.
 */
package edu.lormelia.family_hifazat.models;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import ext.android.app.ui.spreadsheet.sheet.Cell;
import ext.android.app.ui.spreadsheet.sheet.ClinicalSheet;
import ext.android.app.ui.spreadsheet.sheet.DefaultCell;
import ext.android.app.ui.spreadsheet.sheet.MergeRange;
import ext.android.app.ui.spreadsheet.sheet.RichTextSpan;
import ext.android.app.ui.spreadsheet.sheet.Worksheet;
import app.ui.style.CellStyle;
import app.ui.style.TextStyle;
import app.ui.dimens.Dimens;

import edu.lormelia.family_hifazat.R;

import java.util.Iterator;
import java.util.List;

public class SheetTemplate1 {

    /**
     * data is treated as rectangular. The column count comes from the first row only, so every
     * later row must be at least that long or data[i][j] throws.
     */
    public static Worksheet get(Context mContext, String data[][]) {

        ClinicalSheet worksheet = new ClinicalSheet(mContext);
        int columnCount;
        int rowCount;

        // set dimensions
        if (data[0] == null) {
            // A null first row gives a zero-sized sheet, and the cell loops below then do nothing.
            columnCount = 0;
            rowCount = 0;
        } else {
            columnCount = data[0].length;
            rowCount = data.length;
        }
        worksheet.columnCount = columnCount;
        worksheet.rowCount = rowCount;

        // Each colour is resolved from resources once here and then copied into the cell styles
        // below.
        int headColor = mContext.getResources().getColor(R.color.c_white);
        int evenRowColor = mContext.getResources().getColor(R.color.c_white_smoke);
        int oddRowColor = mContext.getResources().getColor(R.color.yellow_sensitive);
        int lightBlue = mContext.getResources().getColor(R.color.green_intermediate);
        int viewBackground = mContext.getResources().getColor(R.color.red_resistant);

        // defaultTextSpan
        TextStyle defaultTextHeadColor = TextStyle.createDefault(mContext);
        defaultTextHeadColor.textColor = headColor;
        defaultTextHeadColor.textSize = Dimens.mediumSpace;
        // addTextStyle returns an index into the sheet's text-style table. Cell styles store this
        // index, not the TextStyle object.
        int defaultTextStyleIndexHeading = worksheet.textStyles.addTextStyle(defaultTextHeadColor);

        // defaultTextSpan
        TextStyle defaultTextStyleBody = TextStyle.createDefault(mContext);
        defaultTextStyleBody.textColor = mContext.getResources().getColor(R.color.c_black);
        // the text size is set on the heading style here, not on the body style
        defaultTextHeadColor.textSize = Dimens.mediumSpace;
        int defaultTextStyleIndexBody = worksheet.textStyles.addTextStyle(defaultTextStyleBody);

        // defaultCellStyle
        CellStyle defaultCellStyle = new CellStyle();
        defaultCellStyle.bgColor = evenRowColor;
        defaultCellStyle.padding = 2;
        defaultCellStyle.vAlignment = 1;
        defaultCellStyle.textStyle = defaultTextStyleIndexBody;
        // The default cell style pairs the body text style with the evenRowColor background. It
        // covers null entries and any text that matches none of the three keywords.
        int defaultCellStyleIndex = worksheet.cellStyles.addCellStyle(defaultCellStyle);


        //Intermediate
        CellStyle defaultCellStyleAmber = new CellStyle();
        defaultCellStyleAmber.bgColor = oddRowColor;
        defaultCellStyleAmber.padding = 2;
        defaultCellStyleAmber.vAlignment = 1;
        // The three keyword styles all share the heading text style and differ only in background
        // colour.
        defaultCellStyleAmber.textStyle = defaultTextStyleIndexHeading;
        int defaultCellStyleIndexAmber = worksheet.cellStyles.addCellStyle(defaultCellStyleAmber);

        //Sensitive
        CellStyle defaultCellStyleAzureGreen = new CellStyle();
        defaultCellStyleAzureGreen.bgColor = lightBlue;
        defaultCellStyleAzureGreen.padding = 2;
        defaultCellStyleAzureGreen.vAlignment = 1;
        defaultCellStyleAzureGreen.textStyle = defaultTextStyleIndexHeading;
        int defaultCellStyleIndexAzureGreen = worksheet.cellStyles.addCellStyle(defaultCellStyleAzureGreen);

        //Resistant

        CellStyle defaultCellStyleGreen = new CellStyle();
        defaultCellStyleGreen.bgColor = viewBackground;
        defaultCellStyleGreen.padding = 2;
        defaultCellStyleGreen.vAlignment = 1;
        defaultCellStyleGreen.textStyle = defaultTextStyleIndexHeading;
        int defaultCellIndexGreen = worksheet.cellStyles.addCellStyle(defaultCellStyleGreen);



        // cells
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                Cell cell = new DefaultCell(worksheet);
                String content_org = data[i][j];

                // The tests run in a fixed order: "Resistant" is checked first, so text containing
                // both "Resistant" and "Sensitive" gets the Resistant style. Matching is a
                // case-sensitive substring search, so lower-case "resistant" falls through to the
                // default style.
                if (content_org == null) {
                    cell.setBackground(defaultCellStyleIndex);
                } else if (data[i][j].contains("Resistant")) {
                    cell.setBackground(defaultCellIndexGreen);

                } else if (data[i][j].contains("Intermediate")) {
                    cell.setBackground(defaultCellStyleIndexAmber);
                } else if (data[i][j].contains("Sensitive")) {
                    cell.setBackground(defaultCellStyleIndexAzureGreen);
                } else {
                    cell.setBackground(defaultCellStyleIndex);
                }


                CharSequence content;
                // A null entry becomes an empty string, so every cell ends up with non-null
                // content.
                if (content_org == null) {
                    content = "";
                } else {

                    SpannableStringBuilder spannable = new SpannableStringBuilder(content_org);
                    List<RichTextSpan> spans = null;
                    for (int m = 0, spansCount = spans != null ? spans.size() : 0; m < spansCount; m++) {
                        RichTextSpan span = spans.get(m);
                        int s = span.getStart();
                        int e = s + span.getLength();
                        TextStyle style = ((ClinicalSheet) cell.sheet).textStyles.getTextStyle(span.getStyleIndex());
                        if (style != null) {
                            String fontName = style.fontName;
                            if (!TextUtils.isEmpty(fontName)) {
                                spannable.setSpan(new TypefaceSpan(fontName), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            int fontStyle = style.fontStyle;
                            if (fontStyle != Typeface.NORMAL) {
                                spannable.setSpan(new StyleSpan(fontStyle), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            int textSize = style.getTextSize();
                            if (textSize != -1) {
                                spannable.setSpan(new AbsoluteSizeSpan(textSize), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            int textColor = style.getTextColor();
                            if (textColor != 0) {
                                spannable.setSpan(new ForegroundColorSpan(textColor), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (style.underline) {
                                spannable.setSpan(new UnderlineSpan(), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (style.lineThrough) {
                                spannable.setSpan(new StrikethroughSpan(), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (style.getAlignment() == 1) {
                                spannable.setSpan(new SuperscriptSpan(), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (style.getAlignment() == 2) {
                                spannable.setSpan(new SubscriptSpan(), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        int backgroundColor = span.getBackgroundColor();
                        if (backgroundColor != 0) {
                            spannable.setSpan(new BackgroundColorSpan(backgroundColor), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        span.getAction();
                    }
                    content = spannable;
                }
                cell.content = content;

                // getCellKey takes the column first and then the row, and lookups elsewhere must
                // use that same order.
                long cellKey = worksheet.getCellKey(j, i);
                worksheet.cells.put(cellKey, cell);

                // merge ranges
                MergeRange range = null;
                // Linear scan of the ranges already in the sheet for one whose column and row
                // equal this cell's. When none matches, range stays null and setMergeRange
                // receives null.
                for (Iterator<MergeRange> iterator = worksheet.mergeRanges.iterator(); iterator.hasNext(); ) {
                    MergeRange r = iterator.next();
                    if (r.column == j && r.row == i) {
                        range = r;
                        break;
                    }
                }
                cell.setMergeRange(range);

            }
        }

        return worksheet;

    }

    public static void addMergeRange(ClinicalSheet worksheet) {
        // The arguments evaluate to 0, 2, 1 and 3. The range goes only into the sheet passed in.
        MergeRange qqq = new MergeRange(0, 0 + 2, 2 - 1, 4 - 1);
        worksheet.addMergeRange(qqq);
    }
}
