/*
 * Collects small static helpers that callers use in place of inline code: string and StringBuilder
 * concatenation, Bundle construction, protobuf size and write steps, and dialog setup and view
 * styling from resources. No method keeps state. Each one works only on its arguments and returns
 * either a new value or the argument it changed, so the helpers can be called in any order.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.validation.ValidationMessages;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;
import app.ui.alert.NumberDialog;
import app.util.ProtoUtil;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzfs;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.fragments.BookAppoinmentFragment;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.LazyStringList;
import us.zoom.androidlib.util.StringUtil;

public class AccessibilityTextBuilder {
    /**
     * Returns fresh AlertParams that carry only the cancelable choice; applyDismissListener later
     * copies that flag onto a dialog.
     */
    public static AlertParams createDialogBuilder(FragmentActivity fragmentActivity, boolean cancelable) {
        AlertParams params = new AlertParams(fragmentActivity);
        params.cancelable = cancelable;
        return params;
    }

    /**
     * Copies params.cancelable onto the dialog and hands back params.onDismissListener without
     * registering it, so the caller must attach the returned listener itself.
     */
    public static DialogInterface.OnDismissListener applyDismissListener(AlertParams params, AlertDialog2 dialog) {
        dialog.setCancelable(params.cancelable);
        return params.onDismissListener;
    }

    /**
     * Subtracts minInput, multiplies by maxInput and adds minOutput, with no division anywhere:
     * value 5, minInput 2, maxInput 3, minOutput 1 gives (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleFloat(float value, float minInput, float maxInput, float minOutput) {
        return ((value - minInput) * maxInput) + minOutput;
    }

    /**
     * Integer division truncates toward zero after the multiply, so value 7, numerator 3,
     * denominator 2, offset 1 gives 21 / 2 = 10, plus 1 = 11; a zero denominator throws
     * ArithmeticException, and a large value * numerator wraps before the divide.
     */
    public static int scaleInt(int value, int numerator, int denominator, int offset) {
        return ((value * numerator) / denominator) + offset;
    }

    /**
     * Size of the element as a length-delimited protobuf bytes field: computeBytesSizeNoTag counts
     * the varint length prefix plus the bytes, and the caller supplies the tag's size separately.
     */
    public static int computeStringFieldSize(LazyStringList list, int index, int tagSize) {
        return CodedOutputStream.computeBytesSizeNoTag(list.getByteString(index)) + tagSize;
    }

    /**
     * Writes the element as a bytes field with its tag, but the returned position is offset + size
     * exactly as given, not a count of what was written, so size has to be the value computed for
     * this same element and field.
     */
    public static int writeStringField(LazyStringList list, int index,
            CodedOutputStream output, int fieldNumber, int offset, int size) throws IOException {
        output.writeBytes(fieldNumber, list.getByteString(index));
        return offset + size;
    }

    /**
     * Appends the string for resource id i from the given resources, then returns context's
     * resources rather than the ones passed in; an unknown id throws Resources.NotFoundException
     * before anything is added.
     */
    public static Resources collectStringResource(Resources resources, int i, ArrayList arrayList, Context context) {
        arrayList.add(resources.getString(i));
        return context.getResources();
    }

    /**
     * If key1 equals key2, the second putString overwrites the first, leaving one entry that holds
     * value2.
     */
    public static Bundle makeBundle2(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    /**
     * The parcel is recycled right after the binder is read, so the caller must not touch it
     * again.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Calls zzh.zzh with the list's name, format and args before the lookup; an index out of range
     * throws IndexOutOfBoundsException.
     */
    public static Object getCheckedItem(zzbl list, int format, List args, int index) {
        zzh.zzh(list.name(), format, args);
        return args.get(index);
    }

    /**
     * Counts back from the end: offset 1 returns the last element and offset size returns the
     * first, while offset 0 or anything above size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int offset) {
        return list.get(list.size() - offset);
    }

    /**
     * format is only the StringBuilder's initial capacity, not a pattern, so it never appears in
     * the output: buildString3(16, "id=", 7) returns "id=7", and a negative capacity throws
     * NegativeArraySizeException.
     */
    public static String buildString3(int format, String prefix, int value) {
        return new StringBuilder(format).append(prefix).append(value).toString();
    }

    /**
     * As in buildString3, format only sets capacity, so ("x", 1, "..", 4) with any capacity yields
     * "x1..4".
     */
    public static String buildString5(int format, String prefix, int intValue, String middle, int value) {
        return new StringBuilder(format).append(prefix).append(intValue).append(middle).append(value).toString();
    }

    /**
     * Leading and trailing whitespace is removed, so a field holding only spaces yields "".
     */
    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Each part goes through its toString, so a missing adapter or layout manager prints as "null"
     * instead of failing; the passed builder keeps the appended text after return.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return stringBuilder.toString();
    }

    /**
     * The passed builder is changed in place, and the returned string is its whole contents,
     * including anything it held before the call.
     */
    public static String appendClassName(Class clazz, StringBuilder stringBuilder, String separator) {
        stringBuilder.append(clazz.getName());
        stringBuilder.append(separator);
        return stringBuilder.toString();
    }

    /**
     * The simple name appears twice around the separator: for a class Foo with ":" and "()", the
     * result ends with "Foo:Foo()". An anonymous class has an empty simple name, so only the
     * separator and suffix appear.
     */
    public static String appendSimpleClassNames(Class clazz, StringBuilder stringBuilder,
            String separator, String suffix) {
        stringBuilder.append(clazz.getSimpleName());
        stringBuilder.append(separator);
        stringBuilder.append(clazz.getSimpleName());
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    /**
     * String concatenation prints a null operand as "null", so concatInt(null, 3) returns "null3";
     * the other concat helpers behave the same way.
     */
    public static String concatInt(String s, int i) {
        return s + i;
    }

    public static String concatIntBetween(String s, int i, String s2) {
        return s + i + s2;
    }

    public static String concatLong(String s, long value) {
        return s + value;
    }

    /**
     * fragment here, and file in concatFile, are rendered through their toString.
     */
    public static String concatFragment(String s, Fragment fragment, String s2) {
        return s + fragment + s2;
    }

    public static String concatFile(String s, File file, String s2) {
        return s + file + s2;
    }

    public static String concatStrings(String s, String s2) {
        return s + s2;
    }

    public static String concatThreeStrings(String s, String s2, String s3) {
        return s + s2 + s3;
    }

    public static String appendIntAndString(StringBuilder builder, int i, String s) {
        builder.append(i);
        builder.append(s);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String s, String s2) {
        builder.append(s);
        builder.append(s2);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String s,
            String s2, String s3) {
        builder.append(s);
        builder.append(s2);
        builder.append(s3);
        return builder.toString();
    }

    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * Builds the dialog from i, applies cancelable and shows it under tag s, which the
     * FragmentManager can later use to find it.
     */
    public static void showNumberDialog(int i, boolean cancelable, FragmentManager fragmentManager, String s) {
        NumberDialog dialog = NumberDialog.create(i);
        dialog.setCancelable(cancelable);
        dialog.show(fragmentManager, s);
    }

    public static void setLayoutBackground(Activity activity, int i, LinearLayout linearLayout) {
        linearLayout.setBackground(activity.getResources().getDrawable(i));
    }

    public static void setTextViewColor(Activity activity, int i, AnyTextView anyTextView) {
        anyTextView.setTextColor(activity.getResources().getColor(i));
    }

    public static void logMessage(zzfs zzfs, String message) {
        zzfs.zzay().zzd().zza(message);
    }

    /**
     * getContext() returns null while the fragment is not attached, so this must run only while it
     * is attached.
     */
    public static void setRoundLayoutColor(BookAppoinmentFragment bookAppoinmentFragment, int i, RoundKornerLinearLayout roundKornerLinearLayout) {
        roundKornerLinearLayout.setBackgroundColor(bookAppoinmentFragment.getContext().getResources().getColor(i));
    }

    public static void addSpinnerModel(String s, ArrayList arrayList) {
        arrayList.add(new SpinnerModel(s));
    }

    /**
     * Map.put replaces any earlier ErrorInfo stored under the same character key.
     */
    public static void putErrorInfo(String s, boolean firstFlag, boolean secondFlag, Map map, Character key) {
        map.put(key, new ValidationMessages.ErrorInfo(s, firstFlag, secondFlag));
    }

    /**
     * c is appended as a character, not its numeric code: ("a", '-', "b") adds "a-b".
     */
    public static void appendWithChar(StringBuilder sb, String s, char c, String s2) {
        sb.append(s);
        sb.append(c);
        sb.append(s2);
    }

    public static void appendFourStrings(StringBuilder sb, String s, String s2, String s3, String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * Adds i2, i3 and i4 to whatever ProtoUtil.computeVarintSize returns for i.
     */
    public static int sumWithCode(int i, int i2, int i3, int i4) {
        return ProtoUtil.computeVarintSize(i) + i2 + i3 + i4;
    }

    /**
     * String.valueOf turns null into "null", so lengthPlusInt(null, 2) returns 6 rather than
     * throwing; lengthPlusInt("abc", 2) returns 5.
     */
    public static int lengthPlusInt(String s, int i) {
        return String.valueOf(s).length() + i;
    }

    public static StringBuilder newBuilderWithIntAndString(String s, int i, String s2) {
        return new StringBuilder().append(s).append(i).append(s2);
    }

    public static StringBuilder newBuilderWithStrings(String s, String s2) {
        return new StringBuilder().append(s).append(s2);
    }

    public static StringBuilder newBuilderWithThreeStrings(String s, String s2, String s3) {
        return new StringBuilder().append(s).append(s2).append(s3);
    }

    /**
     * Passes the untrimmed text to StringUtil.c, unlike getTrimmedText, so surrounding spaces
     * reach it.
     */
    public static boolean hasValidText(EditText editText) {
        return StringUtil.c(editText.getText().toString());
    }

    /**
     * A relative path is resolved against the process's working directory.
     */
    public static boolean fileExists(String s) {
        return new File(s).exists();
    }

    /**
     * Single-entry counterpart of makeBundle2.
     */
    public static Bundle createBundle(String s, String s2) {
        Bundle bundle = new Bundle();
        bundle.putString(s, s2);
        return bundle;
    }
}
