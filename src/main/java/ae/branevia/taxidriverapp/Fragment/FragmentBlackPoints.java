/*
 * Draws a two-slice pie chart comparing black points with the points remaining, using labels from
 * string resources. initUI starts the request once the view exists. onSuccess reads the first
 * result, adjusts maxPoints, styles the chart and calls setData, which builds the slices from the
 * points and maxPoints fields. Slice order, colours and the labels in mPoints line up by index.
 */
package ae.branevia.taxidriverapp.Fragment;

import ae.branevia.taxidriverapp.APITask.APITask_BlackPoints;
import ae.branevia.taxidriverapp.Model.BlackPoints;
import ae.branevia.taxidriverapp.R;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FragmentBlackPoints extends BaseFragment implements APITask_BlackPoints.Listener, OnChartValueSelectedListener {

    @BindView(R.id.chart)
    PieChart mChart;
    @BindView(R.id.tv_maxPoints)
    TextView tvMaxPoints;
    private int maxPoints;
    private int points;
    /**
     * Legend labels: index 0 is for the black-points slice and index 1 for the remaining slice,
     * matching the entry order in setData.
     */
    private String[] mPoints;

    public FragmentBlackPoints() {

    }

    public static FragmentBlackPoints newInstance() {
        return new FragmentBlackPoints();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    /**
     * Labels are loaded before the request so that setData can use them when the response arrives.
     */
    private void initUI() {
        mPoints = new String[] {
                getResources().getString(R.string.black_points),
                getResources().getString(R.string.remaining_points)
        };

        if (utils.isNetworkAvailable()) {
            utils.showProgress();
            new APITask_BlackPoints(this, mActivity).getBlackPoints();
        } else {
            showToast("No Internet Connection");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blackpoints, container, false);
        return view;
    }

    @Override
    public void onSuccess(ArrayList<BlackPoints> blackPoints) {
        utils.hideProgress();
        // Only the first element is read, so the list must hold at least one entry or get throws.
        points = blackPoints.get(0).getBLACK_POINTS();
        maxPoints = blackPoints.get(0).getMAX_BLACK_POINTS();
        Log.d("max",String.valueOf(maxPoints));
        Log.d("maxfromApi",String.valueOf(points));

        // When points reach 36, maxPoints is raised to points so the remaining slice becomes zero;
        // for example, 40 points gives slices of 40 and 0. Below 36 the API value stays. Either
        // branch shows 36 in tvMaxPoints, not maxPoints.
        if(points>=36){
            maxPoints=points;
            tvMaxPoints.setText(String.valueOf(36));
        }else{
            if(points<36){
                tvMaxPoints.setText(String.valueOf(36));
            }
        }
        Log.d("maxim",String.valueOf(points));
        mChart.setUsePercentValues(false);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);


        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(270);
        mChart.setRotationEnabled(false);
        // Rotation and tap highlighting are off, and the selection listener registered next has
        // empty methods.
        mChart.setHighlightPerTapEnabled(false);

        mChart.setOnChartValueSelectedListener(this);

        // Data is set before animateY so that the animation runs over the new slices.
        setData();

        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        mChart.setEntryLabelColor(Color.WHITE);

        // Zero-size entry labels keep slice names off the chart. The names appear in the legend,
        // and the numbers come from MyValueFormatter.
        mChart.setEntryLabelTextSize(0f);
    }


    @Override
    public void onFailure(String error) {
        utils.hideProgress();
        // On failure the chart is left unconfigured and only the error text is shown.
        showToast(error);
    }

    private void setData() {

        ArrayList<PieEntry> entries = new ArrayList<>();

        entries.add(new PieEntry(points, mPoints[0]));
        // The second slice is the remainder; for example, 10 points with a max of 24 gives slices
        // of 10 and 14.
        entries.add(new PieEntry(maxPoints-points, mPoints[1]));

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        int color = mActivity.getResources().getColor(R.color.green);

        // Colours pair with entries by position: black for the first slice and the green resource
        // for the second.
        colors.add(Color.BLACK);
        colors.add(color);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new MyValueFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(Typeface.SANS_SERIF);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Formats slice values as whole numbers with grouping separators, so 1234.0 shows as 1,234. It
     * returns an empty label below 1, which covers the zero remaining slice at 36 points or more.
     */
    public class MyValueFormatter implements IValueFormatter {

        private DecimalFormat mFormat;

        public MyValueFormatter() {
            mFormat = new DecimalFormat("###,###,###");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                        ViewPortHandler viewPortHandler) {
            // hide labels of empty slices
            if(value<1.00){
                return "";
            }else {
                return mFormat.format(value) + "";
            }
        }
    }
}
