/*
 * Defines the SQLite schema of the shift calendar app and builds or migrates it on the device.
 * Public constants name the current tables and columns, and the matching create scripts hold every
 * current column. Private constants name the older tables and their columns, which are read only
 * during migration. onCreate runs the create scripts on a fresh install. When DATABASE_VERSION
 * rises, onUpgrade calls upDate, which applies steps chosen by the stored version inside one
 * transaction, so that an upgrade that throws leaves the old schema in place.
 */
package com.elvator.shiftshedule;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Callers reach tables only through the open helper's database; the public name constants let
 * other code build queries without retyping table or column strings.
 */
public class DBHelper extends SQLiteOpenHelper{
	/**
	 * File name passed to SQLiteOpenHelper; changing it makes the app open a new, empty database
	 * instead of upgrading the existing one.
	 */
	private static final String DATABASE = "calendar_db";// название бд
	/**
	 * Tables from the older schema, used only as migration sources in upDate and dropped once
	 * their rows are copied.
	 */
	private final String SHIFT_TABLE = "shift_table";
	private final String SHIFT_DAY_TABLE = "shift_day_table";
	private final String SHIFT_EDIT_TABLE = "shift_edit_table";
	private final String REST_TABLE= "rest_table";
	
// таблица данных этапных работ
	public static final String CYCLICAL_GRAPHS_TABLE ="cyclical_graphics_tab";
	/**
	 * Graph number column present in every current table; migration writes 1 for rows from the
	 * unsuffixed old tables and 2 for rows from the tables ending in 2.
	 */
	public static final String ID_GRAPH="id_graph";
	public static final String SHIFT_COUNT = "shift_count";
	
// таблица данных циклов
	public static final String CYCLE_INFO_TABLE = "cycle_info_tab";
	/**
	 * Holds the _id of the parent row in cyclical_graphics_tab, linking each cycle step to its
	 * graph start.
	 */
	public static final String ID_CYCLE = "id_cycle";
	public static final String SHIFT="shift";
	public static final String DAY_COUNT="day_count";
	public static final String WORK_HOUR="work_hour";
	/**
	 * Start and end times are stored as text; tables upgraded by ALTER get an empty string as the
	 * default for existing rows.
	 */
	public static final String WORK_START = "work_start";
	public static final String WORK_END = "work_end";
	public static final String BREAK_HOUR = "break_hour";
	
// таблица данных редактирования
	public static final String EDIT_TABLE = "edit_tab";
	public static final String DAY="day";
	public static final String MONTH="month";
	public static final String YEAR="year";

	/**
	 * Used by both edit_tab and pay_edit_tab; edit_tab gets it by ALTER only when upgrading from
	 * version 3.
	 */
	public static final String SHIFT_TYPE="shift_type";
	
// таблица данных больничные , отпуска
	public static final String RESTT_TABLE = "rest_tab";
	public static final String FIRST_DAY="first_day";
	public static final String FIRST_YEAR="first_year";
	public static final String END_DAY="end_day";
	public static final String END_YEAR="end_year";
	public static final String TAG="tag";
	/**
	 * Stored as integer in rest_tab but declared real in pay_edit_tab.
	 */
	public static final String PAY = "pay";
	
	
	/**
	 * Second set of old tables; the migration first probes them with a query, so they are copied
	 * only when present.
	 */
	private final String SHIFT_TABLE2 = "shift_table2";	
	private final String SHIFT_DAY_TABLE2 = "shift_day_table2";
	private final String SHIFT_EDIT_TABLE2 = "shift_edit_table2";
	private final String REST_TABLE2= "rest_table2";
	
// старые структуры таблиц с которых будут переноситься данные в новые таблицы
		private final String FIRST_DAY_COLUMN = "first_day";
		/**
		 * Old column names; some share the string of a current column (first_day, day, shift), so
		 * copying keeps the name but moves the value into a new table.
		 */
		private final String FIRST_MONTH_COLUMN = "first_month";	
		private final String FIRST_YEAR_COLUMN= "first_year";	
		/**
		 * Old name for the cycle length, copied into shift_count.
		 */
		private final String SHIFT_COUNT_COLUMN = "shift_period_column";
		private final String DAY_COLUMN = "day";
		private final String YEAR_COLUMN="year";
		private final String SHIFT_COLUMN = "shift";
		private final String DAY_COUNT_COLUMN="day_count";
		private final String WORK_HOUR_COLUMN= "work_hour";
		private final String MONTH_COLUMN= "month";
		private final String END_DAY_COLUMN = "end_day";
		private final String END_YEAR_COLUMN = "end_year";
		/**
		 * Old sick leave or vacation marker, copied into the tag column of rest_tab.
		 */
		private final String TAG_COLUMN = "rest_or_hospital";	
	
	
		// таблица заметок
	public static final String NOTES_TABLE ="notes_tab";
	public static final String NOTES_DATE="notes_date";
	public static final String NOTES_TEXT= "notes_text";

	// таблица планового времени
	public static final String TIME_NORM_TABLE ="time_norm_tab";
	public static final String TIME_NORM_DATE="time_norm_date";
	public static final String HOUR= "hour";
	public static final String MINUTE = "minute";
	
	// таблица ручного редактирования ставок и окладов
	public static final String PAY_EDIT_TABLE = "pay_edit_tab";
	
	// таблица индивидуальных доплат за период
	public static final String PREMIUM_TABLE = "premium_tab";
	public static final String PREMIUM_DATE = "premium_date";
	public static final String PREMIUM="premium";
	
	// таблица дополнительных работ
		public static final String ADDIT_PAY_TABLE ="addit_pay_table";
		public static final String ADDIT_PAY_NAME="addit_pay_name";
		public static final String ADDIT_PAY_NAME_CODE= "addit_pay_name_code";
		public static final String ADDIT_PAY_TYPE= "addit_pay_type";
		public static final String ADDIT_PAY_VAL= "addit_pay_val";
		public static final String ADDIT_PAY_PREM= "addit_pay_prem";
		
	// таблица удержаний
	public static final String DEDUCT_TABLE ="deduct_table";
	public static final String DEDUCT_NAME="deduct_name";
	public static final String DEDUCT_NAME_CODE= "deduct_name_code";
	public static final String DEDUCT_TYPE= "deduct_type";
	public static final String DEDUCT_VAL= "deduct_val";
	public static final String DEDUCT_TAX= "deduct_tax";
		
	// таблица даты аванса
	public static final String PREPAYMENT_TABLE ="prepayment_tab";
	public static final String PREPAYMENT_DATE="prepayment_date";
	public static final String PREPAYMENT = "prepayment";
		
	/**
	 * SQLiteOpenHelper compares this with the version stored in the file and calls onCreate or
	 * onUpgrade; each raise needs a matching step in upDate.
	 */
	private static final int DATABASE_VERSION=10;// версия бд
	
	/**
	 * Package-private and unconditional; the framework opens the file lazily on the first call to
	 * get a database.
	 */
	DBHelper(Context context) {
		super(context, DATABASE, null, DATABASE_VERSION);// конструктор
	}
	
	 /**
	  * Steps are independent if blocks tested in order, so one call walks an old database through
	  * every later version. For example, oldVersion 6 skips the first three blocks, gets
	  * rest_tab.pay and the break_hour columns, then addit_pay_table, then deduct_table and
	  * prepayment_tab.
	  */
	 private void upDate(SQLiteDatabase db, int oldVersion) {
         // All copies, drops and ALTERs share one transaction; if any statement throws,
         // setTransactionSuccessful is skipped and endTransaction rolls everything back.
         db.beginTransaction();
         try {
        	 // таблица циклического графика	
             if(oldVersion<3){
            	 // Versions before 3 get the four core tables from the current create scripts,
            	 // which already contain every later column, so later ALTER blocks must skip these
            	 // databases.
            	 db.execSQL(CYCLICAL_GRAPHS_TABLE_CREATE_SCRIPT);
                 db.execSQL(CYCLE_INFO_TABLE_CREATE_SCRIPT);
                 db.execSQL(EDIT_TABLE_CREATE_SCRIPT);
                 db.execSQL(RESTT_TABLE_CREATE_SCRIPT);
            	 		// перенос данных в новые таблицы , удаление старых
            	 ContentValues cv = new ContentValues();
            	 
            	   // First old graph set: each shift_table row becomes one cyclical_graphics_tab
            	   // row with id_graph 1, and its day rows become cycle_info_tab rows.
            	   Cursor cursor1  = db.query(SHIFT_TABLE, null, null, null, null, null, null);// первый цикл
                     if (cursor1.moveToFirst()) {
                         do {
                        	 int day = cursor1.getInt(cursor1
                                     .getColumnIndex(FIRST_DAY_COLUMN));
                        	 int month = cursor1.getInt(cursor1
                                     .getColumnIndex(FIRST_MONTH_COLUMN));
                        	 int year = cursor1.getInt(cursor1
                                     .getColumnIndex(FIRST_YEAR_COLUMN));
                        	 int shiftCount = cursor1.getInt(cursor1
                                     .getColumnIndex(SHIFT_COUNT_COLUMN));
                        	// Fixed graph number for the unsuffixed old tables.
                        	int numberGraph = 1;
                        	// The single ContentValues is reused, so it is cleared before each
                        	// insert; otherwise day, month or shift_count left from the graph row
                        	// would be sent to cycle_info_tab, which has no such columns.
                        	cv.clear();  
                        	cv.put(ID_GRAPH, numberGraph);
                 		    cv.put(DAY, day);
                 		    cv.put(MONTH, month);
                 		    cv.put(YEAR, year);
                 		    cv.put(SHIFT_COUNT, shiftCount);
                 		    db.insert(CYCLICAL_GRAPHS_TABLE, null, cv);
                 		    // Reads the _id of the last row this query returns and takes it as the
                 		    // id of the graph row just inserted, so each cycle step points to its
                 		    // own parent. With two old graphs, the first gets _id 1 and its steps
                 		    // id_cycle 1, the second _id 2 and its steps id_cycle 2.
                 		    Cursor cursor5  = db.query(CYCLICAL_GRAPHS_TABLE, new String[]{"_id"}, null, null, null, null, null);
                 		   cursor5.moveToLast();
                 		   int idCycle = cursor5.getInt(cursor5
                           .getColumnIndex("_id"));
                 		  // Day rows belong to a graph when their day and year equal the graph's
                 		  // first_day and first_year; for first_day 12 and first_year Y, every
                 		  // shift_day_table row with day 12 and year Y is copied in query order.
                 		  Cursor cursor2  = db.query(SHIFT_DAY_TABLE, new String[]{SHIFT_COLUMN,DAY_COUNT_COLUMN,
                 				  WORK_HOUR_COLUMN},DAY_COLUMN+" = ? AND "+YEAR_COLUMN+" = ? ", new String[] {String.valueOf(day),String.valueOf(year)}, null, null, null);
                 		  // The do-while reads a row before testing moveToNext, so it expects at
                 		  // least one matching day row per graph.
                 		  cursor2.moveToFirst();
                 		int shift;
                          int countDay;
                          String hour; 
                 		 do{
                 			 shift = cursor2.getInt(cursor2.getColumnIndex(SHIFT_COLUMN));
                          	 countDay = cursor2.getInt(cursor2.getColumnIndex(DAY_COUNT_COLUMN));
                          	 hour = cursor2.getString(cursor2.getColumnIndex(WORK_HOUR_COLUMN));
                           	cv.clear();  
                           	cv.put(ID_CYCLE, idCycle);
                       	    cv.put(SHIFT, shift);
                       	    cv.put(DAY_COUNT, countDay);
                       	    cv.put(WORK_HOUR, hour);
                       	    db.insert(CYCLE_INFO_TABLE, null, cv);
                 		 }while (cursor2.moveToNext());
                 		cursor2.close();
                 		cursor5.close();
                         } while (cursor1.moveToNext());
                     }
                     cursor1.close();
                     // The source is dropped only after its rows are copied, still inside the
                     // transaction, so a later failure restores it.
                     db.execSQL("drop table IF EXISTS "+SHIFT_TABLE+";");
       
                     		// перенос данных в новые таблицы , удаление старых
                    boolean exception = false;
          			// Probe for the second set: a query on a missing table throws, which sets the
          			// flag and skips the copy.
          			try{
          				 db.query(SHIFT_TABLE2, null, null, null, null, null, null);
          			}
          			catch (Exception e) { 
          				exception = true;
          			}
          			if (exception == false) {
          	       // Same copy as the first set, but with id_graph 2 and reading shift_day_table2
          	       // for the day rows.
          	       Cursor cursor3  = db.query(SHIFT_TABLE2, null, null, null, null, null, null);
	    	 		   		if (cursor3.moveToFirst()) {
                         do {
                        	 int day = cursor3.getInt(cursor3
                                     .getColumnIndex(FIRST_DAY_COLUMN));
                        	 int month = cursor3.getInt(cursor3
                                     .getColumnIndex(FIRST_MONTH_COLUMN));
                        	 int year = cursor3.getInt(cursor3
                                     .getColumnIndex(FIRST_YEAR_COLUMN));
                        	 int shiftCount = cursor3.getInt(cursor3
                                     .getColumnIndex(SHIFT_COUNT_COLUMN));
                        	int numberGraph = 2;
                        	cv.clear();  
                        	cv.put(ID_GRAPH, numberGraph);
                 		    cv.put(DAY, day);
                 		    cv.put(MONTH, month);
                 		    cv.put(YEAR, year);
                 		    cv.put(SHIFT_COUNT, shiftCount);
                 		    db.insert(CYCLICAL_GRAPHS_TABLE, null, cv);
                 		    Cursor cursor6  = db.query(CYCLICAL_GRAPHS_TABLE, new String[]{"_id"}, null, null, null, null, null);
                 		   cursor6.moveToLast();
                 		   int idCycle = cursor6.getInt(cursor6
                           .getColumnIndex("_id"));
                 		  Cursor cursor4  = db.query(SHIFT_DAY_TABLE2, new String[]{SHIFT_COLUMN,DAY_COUNT_COLUMN,
                 				  WORK_HOUR_COLUMN},DAY_COLUMN+" = ? AND "+YEAR_COLUMN+" = ? ", new String[] {String.valueOf(day),String.valueOf(year)}, null, null, null);
                 		  cursor4.moveToFirst();
                 		int shift;
                          int countDay;
                          String hour; 
                 		 do{
                 			 shift = cursor4.getInt(cursor4.getColumnIndex(SHIFT_COLUMN));
                          	 countDay = cursor4.getInt(cursor4.getColumnIndex(DAY_COUNT_COLUMN));
                          	 hour = cursor4.getString(cursor4.getColumnIndex(WORK_HOUR_COLUMN));
                           	cv.clear();  
                           	cv.put(ID_CYCLE, idCycle);
                       	    cv.put(SHIFT, shift);
                       	    cv.put(DAY_COUNT, countDay);
                       	    cv.put(WORK_HOUR, hour);
                       	    db.insert(CYCLE_INFO_TABLE, null, cv);
                 		 }while (cursor4.moveToNext());
                 		cursor4.close();
                 		cursor6.close();
                         } while (cursor3.moveToNext());
      	         			}
	    			   		cursor3.close();
                    // Dropped only when the probe found it, so a database without a second set
                    // goes on without error.
                    db.execSQL("drop table IF EXISTS "+SHIFT_TABLE2+";");
          			} 
    
	    			   		
	    			   	    // Manual day edits: each shift_edit_table row becomes one edit_tab row
	    			   	    // with id_graph 1; day, month, year, shift and hours keep their
	    			   	    // values.
	    			   	    Cursor cursor7  = db.query(SHIFT_EDIT_TABLE, null, null, null, null, null, null);
	    			   		  		if (cursor7.moveToFirst()) {
	                            do {      
				            	 int day = cursor7.getInt(cursor7
				                        .getColumnIndex(DAY_COLUMN));
				                    	 int month = cursor7.getInt(cursor7
				                                .getColumnIndex(MONTH_COLUMN));
				                    	 int year = cursor7.getInt(cursor7
				                                .getColumnIndex(YEAR_COLUMN));
				                    	 int shift = cursor7.getInt(cursor7
				                                .getColumnIndex(SHIFT_COLUMN));
				                    	 String hour = cursor7.getString(cursor7
				                        				.getColumnIndex(WORK_HOUR_COLUMN));
		                    	 
	                    	int numberGraph = 1;
	                    	cv.clear();  
	                    	cv.put(ID_GRAPH, numberGraph);
	             		    cv.put(DAY, day);
	             		    cv.put(MONTH, month);
	             		    cv.put(YEAR, year);
	             		    cv.put(SHIFT, shift);
	             		    cv.put(WORK_HOUR, hour);
	             		    db.insert(EDIT_TABLE, null, cv);
		                         } while (cursor7.moveToNext());
		                     }
		                     cursor7.close();
		                     // Old edit table is removed after copying; shift_type, work_start,
		                     // work_end and break_hour in edit_tab stay null for these rows.
		                     db.execSQL("drop table IF EXISTS "+SHIFT_EDIT_TABLE+";");
	                     		// перенос данных в новые таблицы , удаление старых
	                    boolean exception2 = false;
	          			// Same existence probe for the second edit table.
	          			try{
	          				 db.query(SHIFT_EDIT_TABLE2, null, null, null, null, null, null);
	          			}
	          			catch (Exception e) { 
	          				exception2 = true;
	          			}
	          			if (exception2 == false) {
	          			  Cursor cursor8  = db.query(SHIFT_EDIT_TABLE2, null, null, null, null, null, null);
		    			   		if (cursor8.moveToFirst()) {
		                            do {      
					            	 int day = cursor8.getInt(cursor8
					                        .getColumnIndex(DAY_COLUMN));
					                    	 int month = cursor8.getInt(cursor8
					                                .getColumnIndex(MONTH_COLUMN));
					                    	 int year = cursor8.getInt(cursor8
					                                .getColumnIndex(YEAR_COLUMN));
					                    	 int shift = cursor8.getInt(cursor8
					                                .getColumnIndex(SHIFT_COLUMN));
					                    	 String hour = cursor8.getString(cursor8
					                        				.getColumnIndex(WORK_HOUR_COLUMN));
			                    	 
		                    	// Edit rows from the second set are tagged as graph 2.
		                    	int numberGraph = 2;
		                    	cv.clear();  
		                    	cv.put(ID_GRAPH, numberGraph);
		             		    cv.put(DAY, day);
		             		    cv.put(MONTH, month);
		             		    cv.put(YEAR, year);
		             		    cv.put(SHIFT, shift);
		             		    cv.put(WORK_HOUR, hour);
		             		    db.insert(EDIT_TABLE, null, cv);
			                         } while (cursor8.moveToNext());
			                     }
		    			   		cursor8.close();
	                    db.execSQL("drop table IF EXISTS "+SHIFT_EDIT_TABLE2+";");
	          			} 
	          			   		
	          			   	    // Sick leave and vacation periods: each rest_table row becomes one
	          			   	    // rest_tab row with id_graph 1, with start and end given as day
	          			   	    // and year pairs.
	          			   	    Cursor cursor9  = db.query(REST_TABLE, null, null, null, null, null, null);
	          			   		  		if (cursor9.moveToFirst()) {
	          			   		  			
	          		                            do {      
	          					            	 int firstDay = cursor9.getInt(cursor9
	          					                        .getColumnIndex(FIRST_DAY_COLUMN));
	          					                    	 int firstYear = cursor9.getInt(cursor9
	          					                                .getColumnIndex(FIRST_YEAR_COLUMN));
	          					                    	 int endDay = cursor9.getInt(cursor9
	          					                                .getColumnIndex(END_DAY_COLUMN));
	          					                    	 int endYear = cursor9.getInt(cursor9
	          					                                .getColumnIndex(END_YEAR_COLUMN));
	          					                    	 // Old rest_or_hospital value is stored unchanged in
	          					                    	 // tag.
	          					                    	 int tag = cursor9.getInt(cursor9
	          					                                .getColumnIndex(TAG_COLUMN));
	          					                    
	                   	    int numberGraph = 1;
	          		                    	cv.clear();  
	          		                    	cv.put(ID_GRAPH, numberGraph);
	          		             		    cv.put(FIRST_DAY, firstDay);
	          		             		    cv.put(FIRST_YEAR, firstYear);
	          		             		    cv.put(END_DAY, endDay);
	          		             		    cv.put(END_YEAR, endYear);
	          		             		    cv.put(TAG, tag);
	          		             	
	          		             		    db.insert(RESTT_TABLE, null, cv);
	          		                         } while (cursor9.moveToNext());
	          		                     }
	          		                     cursor9.close();
	          		                     // The pay column of rest_tab is left null for migrated
	          		                     // periods.
	          		                     db.execSQL("drop table IF EXISTS "+REST_TABLE+";");
	          		                     
	          		                   // Third probe: rest_table2 is copied with id_graph 2 only
	          		                   // when querying it does not throw.
	          		                   boolean exception3 = false;
	        	          			try{
	        	          				 db.query(REST_TABLE2, null, null, null, null, null, null);
	        	          			}
	        	          			catch (Exception e) { 
	        	          				exception3 = true;
	        	          			}
	        	          			if (exception3 == false) {  
	        	          			   Cursor cursor11  = db.query(REST_TABLE2, null, null, null, null, null, null);
	        	          			   		  		if (cursor11.moveToFirst()) {
	        	          			   		  			
	        	          		                            do {      
	        	          					            	 int firstDay = cursor11
	        	          					                        .getInt(cursor11
	        	          					                        .getColumnIndex(FIRST_DAY_COLUMN));
	        	          					                    	 int firstYear = cursor11
	        	          					                        	 
	          					                                .getInt(cursor11
	          					                                .getColumnIndex(FIRST_YEAR_COLUMN));
	          					                    	 int endDay = cursor11.getInt(cursor11
	          					                                .getColumnIndex(END_DAY_COLUMN));
	          					                    	 int endYear = cursor11.getInt(cursor11
	          					                                .getColumnIndex(END_YEAR_COLUMN));
	          					                    	 int tag = cursor11.getInt(cursor11
	          					                                .getColumnIndex(TAG_COLUMN));
	          					                    
	                   	    int numberGraph = 2;
	          		                    	cv.clear();  
	          		                    	cv.put(ID_GRAPH, numberGraph);
	          		             		    cv.put(FIRST_DAY, firstDay);
	          		             		    cv.put(FIRST_YEAR, firstYear);
	          		             		    cv.put(END_DAY, endDay);
	          		             		    cv.put(END_YEAR, endYear);
	          		             		    cv.put(TAG, tag);
	          		             	
	          		             		    db.insert(RESTT_TABLE, null, cv);
	          		                         } while (cursor11.moveToNext());
	          		                     }
	          		                     cursor11.close();
	          		                     // Last old table removed; after this block no old table
	          		                     // name remains in the database.
	          		                     db.execSQL("drop table IF EXISTS "+REST_TABLE2+";");}
	          			   		
                 
             }
             
          // Only version 3 needs this column added; before version 3 edit_tab was just created by
          // the current script, which already has it.
          if(oldVersion==3)
             	db.execSQL("ALTER TABLE " + EDIT_TABLE + " ADD COLUMN " + SHIFT_TYPE+ " INTEGER DEFAULT 0");
          
          // Runs for every version before 5, including those migrated above, because the block
          // before 3 does not create these four tables.
          if(oldVersion<5)
        	  {
        	  db.execSQL(NOTES_TABLE_CREATE_SCRIPT);
        	  db.execSQL(TIME_NORM_TABLE_CREATE_SCRIPT);
        	  db.execSQL(PAY_EDIT_TABLE_CREATE_SCRIPT);
        	  db.execSQL(PREMIUM_TABLE_CREATE_SCRIPT);
        	  }
          // The lower bound of 3 skips databases whose tables came from current scripts in the
          // first block, where adding an existing column would throw and roll back the whole
          // upgrade.
          if(oldVersion>=3 && oldVersion<6)
        	  {
        	  db.execSQL("ALTER TABLE " + CYCLE_INFO_TABLE + " ADD COLUMN " + WORK_START + " TEXT DEFAULT '' ");
        	  db.execSQL("ALTER TABLE " + CYCLE_INFO_TABLE + " ADD COLUMN " + WORK_END + " TEXT DEFAULT '' ");
        	  db.execSQL("ALTER TABLE " + EDIT_TABLE + " ADD COLUMN " + WORK_START + " TEXT DEFAULT '' ");
        	  db.execSQL("ALTER TABLE " + EDIT_TABLE + " ADD COLUMN " + WORK_END + " TEXT DEFAULT '' ");
        	  }
          // Adds pay to rest_tab and break_hour to both schedule tables; existing rows get 0 and
          // an empty string.
          if(oldVersion>=3 && oldVersion<7)
        	  {
        	  db.execSQL("ALTER TABLE " + RESTT_TABLE + " ADD COLUMN " + PAY + " INTEGER DEFAULT 0 ");
        	  db.execSQL("ALTER TABLE " + CYCLE_INFO_TABLE + " ADD COLUMN " + BREAK_HOUR + " TEXT DEFAULT '' ");
        	  db.execSQL("ALTER TABLE " + EDIT_TABLE + " ADD COLUMN " + BREAK_HOUR + " TEXT DEFAULT '' ");
        	  }
          // addit_pay_table first appears at version 8, so only stored versions 3 to 7 create it
          // here, using the current script with addit_pay_prem included.
          if(oldVersion>=3 && oldVersion<8)
        	  {
        	  db.execSQL(ADDIT_PAY_TABLE_CREATE_SCRIPT);
        	  }
          // Deductions and prepayment tables first appear at version 9.
          if(oldVersion>=3 && oldVersion<9)
        	  {
        	  // A version 8 database already has addit_pay_table without addit_pay_prem; versions
        	  // 3 to 7 just created it with that column above, so only version 8 needs the ALTER.
        	  if(oldVersion>=8)
            	  db.execSQL("ALTER TABLE " + ADDIT_PAY_TABLE + " ADD COLUMN " + ADDIT_PAY_PREM + " INTEGER DEFAULT 0 ");
        	  db.execSQL(DEDUCT_TABLE_CREATE_SCRIPT);
        	  db.execSQL(PREPAYMENT_TABLE_CREATE_SCRIPT);
        	  }
             
                  // Marks the upgrade as committed; it must stay the last step in the try block so
                  // that any throw skips it.
                  db.setTransactionSuccessful();
         } finally {
             // In finally so the transaction always closes, committing only when marked successful
             // and rolling back otherwise.
             db.endTransaction();
         }
     }

	   /**
	    * Runs only when the database file does not exist yet; it builds every table with its
	    * current columns, so a new install at version 10 needs no ALTER steps.
	    */
	   @Override
	   public void onCreate(SQLiteDatabase db) 
	   {
		   // таблица циклического графика	
		   db.execSQL(CYCLICAL_GRAPHS_TABLE_CREATE_SCRIPT);
		   // таблица данных циклов
		   db.execSQL(CYCLE_INFO_TABLE_CREATE_SCRIPT);
		// таблица данных редактирования
		   db.execSQL(EDIT_TABLE_CREATE_SCRIPT);
		 // таблица данных больничные , отпуска
		   db.execSQL(RESTT_TABLE_CREATE_SCRIPT);
		   // таблица заметок
		   db.execSQL(NOTES_TABLE_CREATE_SCRIPT);
			// таблица планового времени
		   db.execSQL(TIME_NORM_TABLE_CREATE_SCRIPT);
		// таблица ручного редактирования ставок и окладов 
		   db.execSQL(PAY_EDIT_TABLE_CREATE_SCRIPT);
		// таблица индивидуальных доплат за период
		   db.execSQL(PREMIUM_TABLE_CREATE_SCRIPT);
		// таблица дополнительных работ
		   db.execSQL(ADDIT_PAY_TABLE_CREATE_SCRIPT);
		// таблица удержаний
		   db.execSQL(DEDUCT_TABLE_CREATE_SCRIPT);
		// таблица даты аванса
		   db.execSQL(PREPAYMENT_TABLE_CREATE_SCRIPT);
		 
	   }

	   /**
	    * Called by the framework when the stored version differs from DATABASE_VERSION; the work
	    * is done in upDate.
	    */
	   @Override
	   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	   {
		   // Only a rising version runs the migration; for example, a stored version 2 opened at
		   // 10 runs every step from the copy of the old tables through the version 9 tables.
		   if(newVersion > oldVersion)
			   upDate(db,oldVersion);
	   }
	   
	// таблица данных этапных работ
		public static final String CYCLICAL_GRAPHS_TABLE_CREATE_SCRIPT
	    = "create table "+CYCLICAL_GRAPHS_TABLE+" ("
	    		+ "_id integer primary key autoincrement, "
				+ ID_GRAPH + " integer, "	
				+ DAY + " integer, "
	    		+ MONTH + " integer, "
	    		+ YEAR + " integer, "
	    		+ SHIFT_COUNT + " integer); ";

		// таблица данных циклов
		public static final String CYCLE_INFO_TABLE_CREATE_SCRIPT
		    = "create table "+CYCLE_INFO_TABLE+" ("
		    		+ "_id integer primary key autoincrement, "
					+ ID_CYCLE + " integer, "	
					+ SHIFT + " integer, "
		    		+ DAY_COUNT + " integer, "
		    		+ WORK_HOUR + " text, "
					+ WORK_START + " text, "
		    		+ WORK_END + " text, "
				+ BREAK_HOUR + " text); ";
		
		// таблица данных редактирования
		public static final String EDIT_TABLE_CREATE_SCRIPT
		    = "create table "+EDIT_TABLE+" ("
		    		+ "_id integer primary key autoincrement, "
					+ ID_GRAPH + " integer, "	
					+ DAY + " integer, "
		    		+ MONTH + " integer, "
		    		+ YEAR + " integer, "
					+ SHIFT_TYPE + " integer, "
		    		+ SHIFT + " integer, "
		    		+ WORK_HOUR + " text, "
					+ WORK_START + " text, "
		    		+ WORK_END + " text, "
				+ BREAK_HOUR + " text); ";
		
		// таблица данных больничные , отпуска
		public static final String RESTT_TABLE_CREATE_SCRIPT
		    = "create table "+RESTT_TABLE+" ("
		    		+ "_id integer primary key autoincrement, "
					+ ID_GRAPH + " integer, "	
					+ FIRST_DAY + " integer, "
					+ FIRST_YEAR + " integer, "
		    		+ END_DAY + " integer, "
		    		+ END_YEAR + " integer, "
				+ PAY + " integer, "		
		    		+ TAG + " integer); "
				;
		
		// таблица заметок
				public static final String NOTES_TABLE_CREATE_SCRIPT
				    = "create table "+NOTES_TABLE+" ("
				    		+ "_id integer primary key autoincrement, "
							+ ID_GRAPH + " integer, "	
				    		+ NOTES_DATE + " datetime, "
				    		+ NOTES_TEXT + " text);";
		
		// таблица планового времени
				public static final String TIME_NORM_TABLE_CREATE_SCRIPT
				    = "create table "+TIME_NORM_TABLE+" ("
				    		+ "_id integer primary key autoincrement, "
							+ ID_GRAPH + " integer, "	
				    		+ TIME_NORM_DATE + " datetime, "
							+ HOUR + " integer, "
				    		+ MINUTE + " integer);";
				
		// таблица ручного редактирования ставок и окладов 
				public static final String PAY_EDIT_TABLE_CREATE_SCRIPT
					= "create table "+PAY_EDIT_TABLE+" ("
				    		+ "_id integer primary key autoincrement, "
							+ ID_GRAPH + " integer, "
							+ YEAR + " integer, "	
				    		+ DAY + " integer, "
				    		+ SHIFT_TYPE + " integer, "
							+ PAY + " real);";
					
		// таблица индивидуальных доплат за период
				public static final String PREMIUM_TABLE_CREATE_SCRIPT
					= "create table "+PREMIUM_TABLE+" ("
				    		+ "_id integer primary key autoincrement, "
							+ ID_GRAPH + " integer, "	
				    		+ PREMIUM_DATE + " datetime, "
							+ PREMIUM + " real);";
				
			// таблица дополнительных работ
				public static final String ADDIT_PAY_TABLE_CREATE_SCRIPT
				    = "create table "+ADDIT_PAY_TABLE+" ("
				    		+ "_id integer primary key autoincrement, "
							+ ID_GRAPH + " integer, "
				    		+ ADDIT_PAY_NAME + " text, "
							+ ADDIT_PAY_NAME_CODE + " text, "
							+ ADDIT_PAY_TYPE + " integer, "
				    		+ ADDIT_PAY_VAL + " real, "	
							+ ADDIT_PAY_PREM + " integer);";	
			
			// таблица  удержаний
				public static final String DEDUCT_TABLE_CREATE_SCRIPT
				    = "create table "+DEDUCT_TABLE+" ("
				    		+ "_id integer primary key autoincrement, "
							+ ID_GRAPH + " integer, "
				    		+ DEDUCT_NAME + " text, "
							+ DEDUCT_NAME_CODE + " text, "
							+ DEDUCT_TYPE + " integer, "
				    		+ DEDUCT_VAL + " real, "	
							+ DEDUCT_TAX + " integer);";	
			
			// таблица даты аванса
				public static final String PREPAYMENT_TABLE_CREATE_SCRIPT
				    = "create table "+PREPAYMENT_TABLE+" ("
				    		+ "_id integer primary key autoincrement, "
							+ ID_GRAPH + " integer, "
				    		+ PREPAYMENT_DATE + " datetime, "
							+ PREPAYMENT + " real);";	
}
