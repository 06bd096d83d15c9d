/*
 * Browses folders under external storage, starting at ShiftSchedule/file, and lets the user open,
 * share or delete the .xls files there. The field path holds the folder relative to the storage
 * root; showPathOnSDCard fills the list for it, and the click listener moves path up or down or
 * opens a dialog for a file. Files are listed by their last-modified date rather than their name,
 * so open, share and delete list the folder again and map the clicked row back to a File through
 * fileAtRow. Row 0 is a "..." entry for going up whenever path is not empty.
 */
package com.elvator.shiftshedule;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OverviewFiles extends AppCompatActivity {
    private TextView sdCardPathText;
    private ListView sdCardFilesList;
    private ArrayAdapter<String> mFolderAdapter;
    private SharedPreferences sp;
    /**
     * Relative to the storage root and starting with "/", except when empty, which stands for the
     * root itself.
     */
    private String path;

    private void assignListItemChoose() {
        sdCardFilesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(
                    AdapterView<?> parent, View view, final int position, long id) {
                // Set for an .xls row so the list is not redrawn while its dialog is open.
                boolean fileSelected = false;

                // With an empty path there is no "..." row, so every position, 0 included, is a
                // folder to enter.
                if (!path.isEmpty()) {

                    if (position == 0) {
                        // Cuts the last segment: "/ShiftSchedule/file" becomes "/ShiftSchedule",
                        // then "", where lastIndexOf returns 0 and the substring is empty.
                        path = path.substring(0, path.lastIndexOf("/"));
                    } else {
                        // Files are shown as a date plus ".xls", so this suffix is what tells a
                        // file row from a folder row.
                        if (mFolderAdapter.getItem(position).endsWith(".xls")) { //если это файл(с расширением), то откроем его
                            fileSelected = true;

                            AlertDialog.Builder builder = new AlertDialog.Builder(OverviewFiles.this);
                            builder.setTitle(mFolderAdapter.getItem(position));
                            builder.setMessage(R.string.xls_file_message)
                                    .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            openFileXls(position);
                                        }
                                    }).setNeutralButton(R.string.share, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    shareFile(position);
                                }
                            })
                                    .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            deleteFromSdCard(position);
                                        }
                                    });
                            builder.setCancelable(true);
                            final AlertDialog alert = builder.create();
                            // The buttons exist only once the dialog is shown, so their text style
                            // is applied in the show listener.
                            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialog) {
                                    Button positive = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                                    Button negative = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                                    Button neutral = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
                                    // setTextAppearance(int) needs API 23; older versions take the
                                    // Context overload.
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        positive.setTextAppearance(R.style.Text14Primary);
                                        negative.setTextAppearance(R.style.Text14Primary);
                                        neutral.setTextAppearance(R.style.Text14Primary);
                                    } else {
                                        positive.setTextAppearance(OverviewFiles.this, R.style.Text14Primary);
                                        negative.setTextAppearance(OverviewFiles.this, R.style.Text14Primary);
                                        neutral.setTextAppearance(OverviewFiles.this, R.style.Text14Primary);
                                    }
                                }
                            });
                            alert.show();

                        } else {
                            // Folder rows show the folder's real name, so the row text is appended
                            // directly as the next segment.
                            path = path + "/" + sdCardFilesList.getItemAtPosition(position);
                        }
                    }
                } else {
                    path = path + "/" + sdCardFilesList.getItemAtPosition(position);
                }

                // Redraws for the new path after moving up or into a folder.
                if (!fileSelected)
                    showPathOnSDCard(path);

            }
        });
    }

    private File fileAtRow(File[] list, int position) {
        // Counts rows the way showPathOnSDCard adds them, after the "..." row at index 0.
        int row = 0;
        for (File f : list) {
            if (f.isDirectory() || f.getName().endsWith(".xls")) {
                row++;
                if (row == position)
                    return f;
            }
        }
        // Position 0, the "..." row, and any position past the last matching entry give null.
        return null;
    }

    private void deleteFromSdCard(int position) {

        try {
            File root;
            // If the storage root is not writable nothing happens and no message is shown.
            if (Environment.getExternalStorageDirectory().canWrite()) {
                root = new File(Environment.getExternalStorageDirectory() + path);
                File[] list = root.listFiles();
                // fileAtRow skips the "..." row at index 0 and the files left out of the list,
                // and assumes the rows follow the order of listFiles.
                String pathFile = root.getPath() + "/" + fileAtRow(list, position).getName();
                File file = new File(pathFile);
                // The result of delete is not checked; the redraw below shows whether the file is
                // gone.
                file.delete();
                showPathOnSDCard(path);
            }
        } catch (Exception e) {
            // A null from fileAtRow, a null listing or any other exception during the lookup ends
            // here with the failure toast.
            Toast.makeText(this, R.string.delete_fail, Toast.LENGTH_LONG).show();
        }
    }

    private void openFileXls(int position) {

        try {
            File root;
            if (Environment.getExternalStorageDirectory().canWrite()) {
                root = new File(Environment.getExternalStorageDirectory() + path);
                File[] list = root.listFiles();
                String pathFile = root.getPath() + "/" + fileAtRow(list, position).getName();
                File file = new File(pathFile);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The MIME type is guessed from the file name's extension, and the Uri points
                // straight at the file path.
                intent.setDataAndType(Uri.fromFile(file), URLConnection.guessContentTypeFromName(file.getName()));
                // NO_HISTORY keeps the started viewer out of the back stack once the user leaves
                // it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                try {
                    // If starting the chooser throws ActivityNotFoundException, the inner catch
                    // shows a short toast instead of the outer failure message.
                    Intent chooserIntent = Intent.createChooser(intent, "Open with");
                    startActivity(chooserIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.fail_get_file, Toast.LENGTH_LONG).show();
        }
    }

    private void shareFile(int position) {

        try {
            File root;
            if (Environment.getExternalStorageDirectory().canWrite()) {
                root = new File(Environment.getExternalStorageDirectory() + path);
                File[] list = root.listFiles();
                String pathFile = root.getPath() + "/" + fileAtRow(list, position).getName();
                File file = new File(pathFile);
                Uri fileUri = Uri.fromFile(file);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType(URLConnection.guessContentTypeFromName(file.getName()));
                // Grants the receiving app read access to the Uri attached as EXTRA_STREAM below.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                boolean advertising = sp.getBoolean("pref_disabledADS", false);
                // the share link is only offered by the free version, which this build is not
                final boolean freeVersion = false;
                if (freeVersion && !advertising) //для рекламы предлагаем использовать это приложение в своей компании
                    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text)
                            + " https://play.google.com/store/apps/details?id=com.example.shiftschedule");
                else
                    intent.putExtra(Intent.EXTRA_TEXT, "");

                intent.putExtra(Intent.EXTRA_STREAM, fileUri);

                try {
                    Intent chooserIntent = Intent.createChooser(intent, "Share xls file");
                    startActivity(chooserIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.fail_get_file, Toast.LENGTH_LONG).show();
        }
    }

    private void showPathOnSDCard(String pPath) {
        try {
            // Each call rebuilds the list from scratch, adding "..." first only for a non-empty
            // path.
            mFolderAdapter.clear();
            // An empty path is shown and listed as "/", the storage root; the field path itself
            // stays empty.
            if (pPath.isEmpty())
                pPath = "/" + pPath;
            else
                mFolderAdapter.add("...");
            sdCardPathText.setText(pPath);

            File file = new File(Environment.getExternalStorageDirectory() + pPath);

            boolean success = true;
            if (!file.exists()) {
                // A missing folder, such as ShiftSchedule/file on first launch, is created; if
                // mkdirs fails a toast replaces the listing.
                success = file.mkdirs();
            }

            if (success) {
                // Full standalone month name, day, year and 24-hour time in the device locale.
                SimpleDateFormat sdf = new SimpleDateFormat("LLLL dd,yyyy,HH:mm", Locale.getDefault());
                File[] list = file.listFiles();
                // Keeps the order of listFiles, which fileAtRow relies on; files without the .xls
                // suffix are left out. A null listing throws here and is caught below.
                for (File f : list) {
                    if (!f.isDirectory()) {
                        if (f.getName().endsWith(".xls")) {
                            Date lastModDate = new Date(f.lastModified());
                            mFolderAdapter.add(sdf.format(lastModDate) + ".xls");
                        }
                    } else mFolderAdapter.add(f.getName());
                }
            } else
                Toast.makeText(this, R.string.fail_get_file, Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(this, R.string.fail_get_file, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same "PREF" file PhoneUtils uses, read here for the theme and the advertising flag.
        sp = getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        boolean isDarkTheme = sp.getBoolean("pref_dark_theme", false);
        int currentTheme = isDarkTheme ?  R.style.DarkTheme :  R.style.LightTheme;
        // The theme must be set before setContentView so the layout inflates with it.
        setTheme(currentTheme);
        setContentView(R.layout.overview_xls);
        sp.getBoolean("pref_disabledADS", false);

        sdCardPathText = (TextView) findViewById(R.id.sd_card_path);
        sdCardPathText.setTypeface(null, Typeface.BOLD);

        sdCardFilesList = (ListView) findViewById(R.id.sd_card_files_list);
        mFolderAdapter = new FolderAdapter(this);
        sdCardFilesList.setAdapter(mFolderAdapter);

        // The leading "/" matters: path is appended straight to the storage root and cut back at
        // lastIndexOf("/").
        path = "/ShiftSchedule/file";
        showPathOnSDCard(path);

        // Attached after the first listing, so clicks always find path and the adapter filled.
        assignListItemChoose();
    }
}
