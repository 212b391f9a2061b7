/*
 * Shows a daily traffic bill: a list of mobile and Wi-Fi usage per day, headed by today's live
 * counters, and a line chart of this month's mobile usage. onCreate reads the month_gprs and
 * month_wifi tables into index-aligned lists and pairs Wi-Fi rows with mobile rows by month and
 * day for the list. It then builds one MB value per day up to today and passes these to drawChart.
 * drawChart sets the axis labels and adds one FlowBillView per segment to chartLayout.
 */
package cn.org.zaltezo;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.org.zaltezo.database.GprsDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TomothFlowBill extends MyActivity implements View.OnClickListener {

	private static final String TAG = TomothFlowBill.class.getName();
	
	private ListView listView;
	private ImageView backButton;
	/**
	 * The chart container; drawChart only adds views to it and never removes any.
	 */
	private RelativeLayout chartLayout;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			finish();
			break;
		}
	}
	
	private void drawChart(int currentDay, double maxSize, int[] currentDays, double[] currentSize){
		
    	// The plot is the screen width less 40 scaled pixels, by 128 scaled pixels. The width is
    	// split into 9 label slots and the height into 4 bands, with the lowest band lying below
    	// the baseline.
    	int containerWidthOri = (int) (DeviceInfo.screenWidth - 40.0 * DeviceInfo.scaledDensity);
    	int containerHeightOri = (int) (128.0 * DeviceInfo.scaledDensity);
    	
    	double containerWidth = containerWidthOri;
    	double containerHeight = containerHeightOri;
    	
    	double horGap = containerWidth / 9;
    	double verGap = containerHeight / 4;
    	TextView flowBill0 = (TextView) findViewById(R.id.flow_bill_0);
    	TextView flowBill1 = (TextView) findViewById(R.id.flow_bill_1);
    	TextView flowBill2 = (TextView) findViewById(R.id.flow_bill_2);
    	TextView flowBill3 = (TextView) findViewById(R.id.flow_bill_3);
    	TextView flowBill4 = (TextView) findViewById(R.id.flow_bill_4);
    	TextView flowBill5 = (TextView) findViewById(R.id.flow_bill_5);
    	TextView flowBill6 = (TextView) findViewById(R.id.flow_bill_6);
    	TextView flowBill7 = (TextView) findViewById(R.id.flow_bill_7);
    	TextView flowBill8 = (TextView) findViewById(R.id.flow_bill_8);
    	
    	LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    	// The first day label sits one slot in, matching day 1's point at x = horGap.
    	layoutParams.setMargins((int) horGap + 4, 0, 0, 0);
    	flowBill0.setLayoutParams(layoutParams);
    	
    	// horizontal distance between two days, shrinking as the month goes on
    	double j = 0;
    	
    	// Label spacing grows with the month so the last day stays inside the width. Day n sits at
    	// horGap + j*(n-1): day 9 with j = horGap, day 17 with horGap/2 and day 25 with horGap/3
    	// all reach 9*horGap, and day 31 with horGap/4 reaches 8.5*horGap.
    	if(currentDay < 10){
        	flowBill1.setText("02");
        	flowBill2.setText("03");
        	flowBill3.setText("04");
        	flowBill4.setText("05");
        	flowBill5.setText("06");
        	flowBill6.setText("07");
        	flowBill7.setText("08");
        	flowBill8.setText("09");
        	j = horGap;
    	}else if(currentDay < 18){
        	flowBill1.setText("03");
        	flowBill2.setText("05");
        	flowBill3.setText("07");
        	flowBill4.setText("09");
        	flowBill5.setText("11");
        	flowBill6.setText("13");
        	flowBill7.setText("15");
        	flowBill8.setText("17");
        	j = horGap / 2;
    	}else if(currentDay < 26){
        	flowBill1.setText("04");
        	flowBill2.setText("07");
        	flowBill3.setText("10");
        	flowBill4.setText("13");
        	flowBill5.setText("16");
        	flowBill6.setText("19");
        	flowBill7.setText("22");
        	flowBill8.setText("25");
        	j = horGap / 3;
    	}else{
        	flowBill1.setText("05");
        	flowBill2.setText("09");
        	flowBill3.setText("13");
        	flowBill4.setText("17");
        	flowBill5.setText("21");
        	flowBill6.setText("25");
        	flowBill7.setText("29");
        	flowBill8.setText("31");
        	j = horGap / 4;
    	}
    	
    	TextView flowBillY0 = (TextView) findViewById(R.id.flow_bill_y0);
    	TextView flowBillY1 = (TextView) findViewById(R.id.flow_bill_y1);
    	TextView flowBillY2 = (TextView) findViewById(R.id.flow_bill_y2);
    	TextView flowBillY3 = (TextView) findViewById(R.id.flow_bill_y3);
    	
    	String y0 = "0.00";
    	String y1;
    	String y2;
    	String y3;
    	double maxSizeY;
    	// The top of the scale is 20% above the peak, with a format and a cap for each range. A 5
    	// MB peak gives 6.00 with labels 2.00 and 4.00; a 50 MB peak gives 60.0 (capped at 99.9);
    	// a 200 MB peak gives the integer 240 (capped at 999). Peaks of 0.25 MB or less use a
    	// fixed 0.30 scale.
    	if(maxSize > 0.25){
    		if(maxSize < 10){
    			maxSizeY = maxSize + maxSize / 5;
    			if(maxSizeY > 10) maxSizeY = 10;
    			y1 = String.format("%.2f", maxSizeY / 3);
    			y2 = String.format("%.2f", maxSizeY / 3 * 2);
    			y3 = String.format("%.2f", maxSizeY);
    		}else if(maxSize < 100){
    			y0 = "00.0";
    			maxSizeY = maxSize + maxSize / 5;
    			if(maxSizeY > 100) maxSizeY = 99.9;
    			y1 = String.format("%.1f", maxSizeY / 3);
    			y2 = String.format("%.1f", maxSizeY / 3 * 2);
    			y3 = String.format("%.1f", maxSizeY);
    		}else{
    			maxSizeY = maxSize + maxSize / 5;
    			if(maxSizeY > 1000) maxSizeY = 999;
    			y1 = String.format("" + (int)(maxSizeY / 3));
    			y2 = String.format("" + (int)(maxSizeY / 3 * 2));
    			y3 = String.format("" + (int)maxSizeY);
    		}
    	}else{
    		y1 = "0.10";
    		y2 = "0.20";
    		y3 = "0.30";
    		maxSizeY = 0.3;
    	}
    	flowBillY0.setText(y0);
    	flowBillY1.setText(y1);
    	flowBillY2.setText(y2);
    	flowBillY3.setText(y3);
    	
    	int[] x = new int[currentDays.length];
    	int[] y = new int[currentDays.length];
    	// yCompare is the baseline's pixel row: a size of 0 lands on it and a size of maxSizeY
    	// lands at the top. For example, with yCompare 288 and a scale of 6, 3 MB plots at 144.
    	double yCompare = containerHeight - verGap;
		for(int i=0; i<currentDays.length; i++){
			x[i] = (int) (j * i + horGap);
			y[i] = (int)(yCompare - currentSize[i] * yCompare / maxSizeY);
		}

		// Day 1 gets a view whose start and end are the same point. Only when currentDay exceeds 1
		// does each later day add a view from the previous point to its own, each passed the
		// baseline.
		FlowBillView flowBillView0 = new FlowBillView(this, x[0], y[0], x[0], y[0], (float) yCompare);
        chartLayout.addView(flowBillView0);
        if(currentDay > 1){
        	for(int i=1; i<currentDays.length; i++){
        		FlowBillView flowBillView = new FlowBillView(this, x[i - 1], y[i - 1], x[i], y[i], (float) yCompare);
                chartLayout.addView(flowBillView);
        	}
        }
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.layout_flow_bill);
		
		backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.flow_list);
		chartLayout = (RelativeLayout) findViewById(R.id.chart_container);
		
        // Parallel lists: index i in each list of one table describes the same row.
        List<Long> gprsSizeList=new ArrayList<Long>();   
        List<Integer> gprsMonthList = new ArrayList<Integer>();
        List<Integer> gprsDayList = new ArrayList<Integer>();
        List<Long> wifiSizeList=new ArrayList<Long>();   
        List<Integer> wifiMonthList = new ArrayList<Integer>();
        List<Integer> wifiDayList = new ArrayList<Integer>();
		
		GprsDatabase mainDb = new GprsDatabase(this);
		// Read failures are swallowed, and the lists then keep whatever rows were read before the
		// failure.
		try{
			Cursor cursor = mainDb.query("month_gprs");
			while(cursor.moveToNext()){
				gprsMonthList.add(cursor.getInt(cursor.getColumnIndex("month")));
				gprsDayList.add(cursor.getInt(cursor.getColumnIndex("day")));
				gprsSizeList.add(cursor.getLong(cursor.getColumnIndex("size")));
			}
			cursor.close();
		}catch(Exception e){
			// read errors are ignored
		}
		try{
			Cursor cursor = mainDb.query("month_wifi");
			while(cursor.moveToNext()){
				wifiMonthList.add(cursor.getInt(cursor.getColumnIndex("month")));
				wifiDayList.add(cursor.getInt(cursor.getColumnIndex("day")));
				wifiSizeList.add(cursor.getLong(cursor.getColumnIndex("size")));
			}
			cursor.close();
		}catch(Exception e){
			// read errors are ignored
		}
        mainDb.close();
        
        List<HashMap<String, String>> list = new ArrayList<HashMap<String,String>>();
        
        HashMap<String, String> map = null;
        String gprsText = "0B", wifiText = "0B";
        
        int currentDay = Utils.getCurrentDay();
        int currentMonth = Utils.getCurrentMonth();
        // Today's row uses the live counters from the record services rather than the tables.
        Long gprsSize = GprsRecordService.getTodayGprs(TomothFlowBill.this);
		Long wifiSize = WifiRecordService.getTodayWifi(TomothFlowBill.this);
		map = new HashMap<String, String>();
        map.put("date", currentMonth + "月" + currentDay + "日");
        map.put("gprs", Utils.formatFileSize(gprsSize));
        map.put("wifi", Utils.formatFileSize(wifiSize));
        list.add(map);
        
        int month, day;
        long monthGprsSize, monthWifiSize;
		// Each mobile row shows the Wi-Fi size of the month_wifi row with the same month and day,
		// and 0B where there is none.
		for(int i=gprsSizeList.size()-1; i>=0; i--) {    
			
			// Rows are walked from last to first, so the last-stored row is listed just below
			// today.
			month = gprsMonthList.get(i);
			day = gprsDayList.get(i);
			monthGprsSize = gprsSizeList.get(i);
			// A linear search for the first Wi-Fi row with the same month and day; w equal to the
			// list size means no row matched.
			int w = 0;
			while(w < wifiSizeList.size() && (wifiMonthList.get(w) != month || wifiDayList.get(w) != day)) w++;
			monthWifiSize = w < wifiSizeList.size() ? wifiSizeList.get(w) : 0;
			
			// Zero or negative stored sizes are shown as 0B rather than formatted.
			if(monthGprsSize <= 0){
				gprsText = "0B";
			}else{
				gprsText = Utils.formatFileSize(monthGprsSize);
			}
			if(w < wifiSizeList.size()){
				if(monthWifiSize <= 0){
					wifiText = "0B";
				}else{
					wifiText = Utils.formatFileSize(monthWifiSize);
				}
			}else{
				wifiText = "0B";
			}
			
			map = new HashMap<String, String>();
	        map.put("date", month + "月" + day + "日");
	        map.put("gprs", gprsText);
	        map.put("wifi", wifiText);
	        list.add(map);
		}
		
        // The three keys map, in order, to the date, mobile and Wi-Fi text views of each list
        // item.
        SimpleAdapter mSchedule = new SimpleAdapter(TomothFlowBill.this, list, R.layout.listitem_flow_bill, new String[]{"date", "gprs", "wifi"}, new int[]{R.id.flow_date, R.id.flow_amount_mobile, R.id.flow_amount_wifi});
        listView.setAdapter(mSchedule);
        
        // One slot per day of the month up to today; days with no month_gprs row for the current
        // month stay at 0.0 MB.
        int[] currentDays = new int[currentDay];
        double[] currentSize = new double[currentDay];
		for(int i=0; i<currentDay; i++){
			currentDays[i] = i + 1;
		}
		for(int i=0;i<currentDay;i++){
			for(int j=0;j<gprsSizeList.size();j++){
				if(gprsMonthList.get(j) == currentMonth && gprsDayList.get(j) == currentDays[i]){
					// Converts bytes to MB, for example 5242880 bytes gives 5.0; the first
					// matching row wins.
					currentSize[i] = (double)gprsSizeList.get(j) / 1024 / 1024;
					break;
				}
			}
		}
		// Today's slot is always replaced by the live counter, so a stored row for today is
		// ignored.
		currentSize[currentDay - 1] = (double)gprsSize / 1024 / 1024;
		
		// The peak, which drawChart uses to choose the vertical scale.
		double maxSize = currentSize[0];
		for(int i=1; i<currentDay; i++){
			if(maxSize < currentSize[i]){
				maxSize = currentSize[i];
			}
		}
		
		drawChart(currentDay, maxSize, currentDays, currentSize);
		
	}

}
