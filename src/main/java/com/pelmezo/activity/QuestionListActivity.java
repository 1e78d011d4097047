/*
 * Lists the questions for the selected category and subcategory, and uploads reports stored on the
 * device. Each resume empties the shared image fields in Manager and shows the sync button only
 * when the local database holds reports. It merges that subcategory's stored question ids into the
 * comma-separated QuestionIDs preference. Online, it asks the server for questions, tagging the
 * request with a week label taken from the day number. Offline, it builds QuestionModel items from
 * the cached question list. Both paths set AndyConstants.LastAnswerPos and hand the list to
 * QuestionAdapter, and sync runs a dialog whose 800 ms handler ticks upload one report each,
 * counting successes in syncedCount until the table is truncated.
 */
package com.pelmezo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.R;
import com.pelmezo.adapter.QuestionAdapter;
import com.pelmezo.database.StoreManagerDatabase.StoreManagerDatabase;
import com.pelmezo.databinding.ActivityQuestionListBinding;
import com.pelmezo.retrofit.APIClient;
import com.pelmezo.retrofit.ApiInterface;
import com.pelmezo.retrofitModel.CommonResponse.CommonResponse;
import com.pelmezo.retrofitModel.GetCategoryResponse.QuestionItem;
import com.pelmezo.retrofitModel.GetQuestionResponse.DataItem;
import com.pelmezo.retrofitModel.GetQuestionResponse.GetQuestionResponse;
import com.pelmezo.retrofitModel.QuestionModel;
import com.pelmezo.retrofitModel.ReportDBModel;
import com.pelmezo.utils.AndyConstants;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.Manager;
import com.pelmezo.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick serves the three toolbar buttons (back, log out, sync) and picks the action by view
 * id.
 */
public class QuestionListActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "QuestionListActivity";
    private ActivityQuestionListBinding binding;
    private PreferenceHelper preferenceHelper;
    private ApiInterface apiInterface;
    private QuestionAdapter questionAdapter;
    /**
     * Used only by the offline path. It is cleared on every resume and refilled from the cached
     * list, then passed as the second argument of setAdapter.
     */
    private ArrayList<QuestionModel> questionModelList;
    /**
     * Local store of pending reports and of answered question ids per subcategory. The same
     * instance goes to the adapter and to the logout dialog.
     */
    private StoreManagerDatabase storeManagerDatabase;
    //For When API throws error then try once again
    private boolean isAPIErrorGenerate = true;
    //For the stored reports that the server has accepted in the running sync
    private int syncedCount;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initializeWidgets and onClickListener, because both reach
        // toolbar views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_list);
        // This must run before onResume, which uses the list, the preferences, the Retrofit
        // service and the database created here.
        initializeWidgets();
        onClickListener();
    }

    //for On Click Listener
    private void onClickListener() {
        binding.mToolbar.mLLBack.setOnClickListener(this);
        binding.mToolbar.mLLLogOut.setOnClickListener(this);
        binding.mToolbar.mLLSync.setOnClickListener(this);
    }

    //For Initialize Widgets
    private void initializeWidgets() {

        // Created once here so that onResume can clear and refill it on every return to this
        // screen.
        questionModelList = new ArrayList<>();

        binding.mToolbar.mIvBack.setVisibility(View.VISIBLE);
        binding.mToolbar.mIvLogOut.setVisibility(View.VISIBLE);

        preferenceHelper = new PreferenceHelper(this);
        // The Retrofit service used both to load questions and to upload stored reports.
        apiInterface = APIClient.getClient().create(ApiInterface.class);
        storeManagerDatabase = new StoreManagerDatabase(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Without this clear, the offline path would add every matching question again on each
        // resume.
        questionModelList.clear();

        // Resets the shared static image holders in Manager to empty strings every time this list
        // comes back to the front.
        Manager.Action_Note_Image1 = "";
        Manager.Action_Note_Image2 = "";
        Manager.Action_Note_Image3 = "";
        Manager.Action_Note_Image4 = "";

        Manager.ImageAction1 = "";
        Manager.ImageAction2 = "";
        Manager.ImageAction3 = "";
        Manager.ImageAction4 = "";

        // The sync button appears only when at least one stored report exists; the same check is
        // repeated before a sync starts.
        if (storeManagerDatabase != null && storeManagerDatabase.getAllReportDetail() != null && storeManagerDatabase.getAllReportDetail().size() > 0) {
            binding.mToolbar.mLLSync.setVisibility(View.VISIBLE);
        } else {
            binding.mToolbar.mLLSync.setVisibility(View.GONE);
        }

        // The header needs both a category id and a category name. Its text joins the inspection
        // label, the category label, the category name and the subcategory name with ": "
        // separators.
        if (!TextUtils.isEmpty(preferenceHelper.getCategoryID()) && !TextUtils.isEmpty(preferenceHelper.getCategoryName())) {
            binding.mLLCategoryProgress.setVisibility(View.VISIBLE);
            binding.mViewProgress.setVisibility(View.VISIBLE);
            binding.mTvProgress.setText(" " + getResources().getString(R.string.inspection) + ": " + getResources().getString(R.string.category) + ": " + preferenceHelper.getCategoryName() + ": " + preferenceHelper.getSubCategoryName());
        } else {
            binding.mLLCategoryProgress.setVisibility(View.GONE);
            binding.mViewProgress.setVisibility(View.GONE);
        }

        try {
            // Adds the database's question ids for this subcategory to the QuestionIDs preference,
            // skipping blanks and ids already present. Example: a preference of "3,5" and stored
            // ids 5 and 7 give "3,5,7". Any exception here is printed and ends the merge.
            if (!TextUtils.isEmpty(preferenceHelper.getSubCategoryID().trim()) && storeManagerDatabase != null && storeManagerDatabase.getQuestionIdListWithSubCategoryFilter(preferenceHelper.getSubCategoryID()) != null && storeManagerDatabase.getQuestionIdListWithSubCategoryFilter(preferenceHelper.getSubCategoryID()).size() > 0) {

                ArrayList<String> questionIdList = storeManagerDatabase.getQuestionIdListWithSubCategoryFilter(preferenceHelper.getSubCategoryID());

                for (int j = 0; j < questionIdList.size(); j++) {
                    if (!TextUtils.isEmpty(questionIdList.get(j).trim())) {
                        // When the preference is empty or whitespace, the id becomes the whole
                        // value, so the string never starts with a comma.
                        if (!TextUtils.isEmpty(preferenceHelper.getQuestionIDs().trim())) {
                            if (!Arrays.asList(TextUtils.split(preferenceHelper.getQuestionIDs(), ",")).contains(questionIdList.get(j))) {
                                preferenceHelper.putQuestionIDs(preferenceHelper.getQuestionIDs() + "," + questionIdList.get(j));
                            }
                        } else {
                            preferenceHelper.putQuestionIDs(questionIdList.get(j));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With a network the question list comes from the server; without one it comes from the
        // cached list in preferences.
        if (AndyUtils.isNetworkAvailable(QuestionListActivity.this)) {
            // All five values must be non-empty. If any is empty, no request is made and the list
            // stays as the clear above left it.
            if (!TextUtils.isEmpty(preferenceHelper.getUserID()) && !TextUtils.isEmpty(preferenceHelper.getCategoryID()) && !TextUtils.isEmpty(preferenceHelper.getStoreID()) && !TextUtils.isEmpty(AndyUtils.GetTodayDate()) && !TextUtils.isEmpty(preferenceHelper.getSubCategoryID())) {

                // Starts as a single space, so a day outside every range trims to an empty
                // schedule in the request.
                String weekSchedule = " ";

                try {
                    if (!TextUtils.isEmpty(AndyUtils.GetCurrentDate())) {

                        // The current date string is parsed as an int and compared with the
                        // AndyConstants.Schedule bounds. A parse failure falls into the catch and
                        // skips the request, since the call sits inside the same try.
                        int currentDate = Integer.parseInt(AndyUtils.GetCurrentDate());

                        if ((currentDate >= AndyConstants.Schedule.Date1) && (currentDate <= AndyConstants.Schedule.Date7)) {
                            weekSchedule = "Week 1";
                        } else if ((currentDate >= AndyConstants.Schedule.Date8) && (currentDate <= AndyConstants.Schedule.Date14)) {
                            weekSchedule = "Week 2";
                        } else if ((currentDate >= AndyConstants.Schedule.Date15) && (currentDate <= AndyConstants.Schedule.Date21)) {
                            weekSchedule = "Week 3";
                        } else if (currentDate >= AndyConstants.Schedule.Date22AndAbove) {
                            weekSchedule = "Week 4";
                        }
                    }

                    // The label is trimmed, so the unmatched case sends an empty string rather
                    // than a space.
                    callGetQuestionAPI(preferenceHelper.getUserID(), preferenceHelper.getCategoryID(), preferenceHelper.getStoreID(), AndyUtils.GetTodayDate(), weekSchedule.trim(), preferenceHelper.getSubCategoryID());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Offline, only cached items whose category id and subcategory id both equal the
            // selected ones become QuestionModel entries.
            if (preferenceHelper.getQuestionList() != null && preferenceHelper.getQuestionList().size() > 0) {

                List<QuestionItem> arrayListQuestionList = preferenceHelper.getQuestionList();

                for (int i = 0; i < arrayListQuestionList.size(); i++) {
                    if (!TextUtils.isEmpty(arrayListQuestionList.get(i).getCategoryId()) && arrayListQuestionList.get(i).getCategoryId().equals(preferenceHelper.getCategoryID()) &&
                            !TextUtils.isEmpty(arrayListQuestionList.get(i).getSubCategoryId()) && arrayListQuestionList.get(i).getSubCategoryId().equals(preferenceHelper.getSubCategoryID())) {
                        QuestionModel questionModel = new QuestionModel();
                        questionModel.setQuestion_id(arrayListQuestionList.get(i).getQuestionId());
                        questionModel.setQuestion(arrayListQuestionList.get(i).getQuestion());
                        questionModel.setQuestionYesNONeeded(arrayListQuestionList.get(i).getYesNoNeeded());
                        questionModel.setQuestionImageNeeded(arrayListQuestionList.get(i).getImageNeeded());
                        questionModel.setQuestionActionNeeded(arrayListQuestionList.get(i).getActionNoteNeeded());

                        // This cached report value is overwritten just below, so only the
                        // answered-id check decides the final value.
                        questionModel.setReport(arrayListQuestionList.get(i).getReport());
                        questionModel.setCompulsoryYesNoNeeded(arrayListQuestionList.get(i).getCompulsoryNeeded());
                        questionModel.setCompulsoryImageNeeded(arrayListQuestionList.get(i).getCompulsoryImageNeeded());
                        questionModel.setCompulsoryNoteNeeded(arrayListQuestionList.get(i).getCompulsoryNoteNeeded());
                        questionModel.setMakeQuestionCompulsory(arrayListQuestionList.get(i).getMakeQuestionCompulsory());

                        // A question whose id is in the answered-id preference is marked "yes"
                        // even if the cache holds another value, so offline answers show as done.
                        if (!TextUtils.isEmpty(preferenceHelper.getQuestionIDs().trim()) && Arrays.asList(TextUtils.split(preferenceHelper.getQuestionIDs(), ",")).contains(arrayListQuestionList.get(i).getQuestionId())) {
                            questionModel.setReport("yes");
                        } else {
                            questionModel.setReport(arrayListQuestionList.get(i).getReport());
                        }

                        questionModelList.add(questionModel);
                    }
                }

                if (questionModelList != null && questionModelList.size() > 0) {
                    // After sorting with SortNumberComparator, each "yes" overwrites
                    // LastAnswerPos, so it ends at the last answered position. Example: reports
                    // [yes, no, yes] give 2. With no "yes", the earlier value stays.
                    Collections.sort(questionModelList, QuestionModel.SortNumberComparator);

                    for (int i = 0; i < questionModelList.size(); i++) {
                        if (!TextUtils.isEmpty(questionModelList.get(i).getReport())&& questionModelList.get(i).getReport().equalsIgnoreCase("yes")) {
                            AndyConstants.LastAnswerPos = i;
                        }

                    }
                    // The offline path passes null for server items and its own models second; the
                    // online path does the reverse.
                    setAdapter(null, questionModelList);
                } else {
                    binding.mRvQuestion.setVisibility(View.GONE);
                    binding.mTvNoDataAvailableQuestion.setVisibility(View.VISIBLE);
                }
            } else {
                binding.mRvQuestion.setVisibility(View.GONE);
                binding.mTvNoDataAvailableQuestion.setVisibility(View.VISIBLE);
            }
        }
        // Refreshes whatever adapter is already attached. The online path builds its new adapter
        // later, in the response callback.
        if (questionAdapter != null) {
            questionAdapter.notifyDataSetChanged();
        }
    }

    //For Get Question API Call
    private void callGetQuestionAPI(String user_id, String category_id, String store_id, String today, String schedule, String sub_category_id) {
        // The progress dialog is shown before the network check, so every branch below must remove
        // it.
        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(this)) {
            Call<GetQuestionResponse> getQuestionResponseCallAPI = apiInterface.callGetQuestionAPI(user_id, category_id, store_id, today, schedule, sub_category_id);
            getQuestionResponseCallAPI.enqueue(new Callback<GetQuestionResponse>() {
                @Override
                public void onResponse(Call<GetQuestionResponse> call, Response<GetQuestionResponse> response) {
                    // The dialog is removed on any response. A response with no body, such as an
                    // HTTP error, then shows nothing and leaves the list as it was.
                    AndyUtils.removeSimpleProgressDialog();
                    GetQuestionResponse getQuestionResponse = response.body();
                    if (getQuestionResponse != null) {
                        if (getQuestionResponse.isStatus()) {
                            if (getQuestionResponse.getData() != null && getQuestionResponse.getData().size() > 0) {
                                // Starts as a space, which the trim test below treats as no
                                // greatest id yet.
                                String lastElement = " ";

                                for (int i = 0; i < getQuestionResponse.getData().size(); i++) {

                                    // A server item with a report and a non-empty report id counts
                                    // as answered, and its id is added to the preference the same
                                    // way as in onResume.
                                    if (getQuestionResponse.getData().get(i).getReport() != null && !TextUtils.isEmpty(getQuestionResponse.getData().get(i).getReport().getReportId())) {
                                        if (!TextUtils.isEmpty(preferenceHelper.getQuestionIDs().trim())) {
                                            if (!Arrays.asList(TextUtils.split(preferenceHelper.getQuestionIDs(), ",")).contains(getQuestionResponse.getData().get(i).getQuestionId())) {
                                                preferenceHelper.putQuestionIDs(preferenceHelper.getQuestionIDs() + "," + getQuestionResponse.getData().get(i).getQuestionId());
                                            }
                                        } else {
                                            preferenceHelper.putQuestionIDs(getQuestionResponse.getData().get(i).getQuestionId());
                                        }
                                    }

                                    // The answered ids are split on commas and sorted as numbers,
                                    // as on the offline path, so lastElement is the greatest id.
                                    if (!TextUtils.isEmpty(preferenceHelper.getQuestionIDs().trim())) {
                                        String allIdsArray[] = TextUtils.split(preferenceHelper.getQuestionIDs(), ",");

                                        ArrayList<String> idsList = new ArrayList<>(Arrays.asList(allIdsArray));

                                        Collections.sort(idsList, (a, b) -> Integer.parseInt(a) - Integer.parseInt(b));

                                        for (String element : idsList) {
                                            lastElement = element;
                                        }

                                        // Marks the index, in server order, of the item whose id
                                        // is the greatest answered id. Example: a preference of
                                        // "4,12,9" sorts to 4,9,12, so the item with id 12, say at
                                        // index 5, sets LastAnswerPos to 5. Numeric sorting makes
                                        // 12 beat 9.
                                        if (!TextUtils.isEmpty(lastElement.trim()) && lastElement.equals(getQuestionResponse.getData().get(i).getQuestionId())) {
                                            AndyConstants.LastAnswerPos = i;
                                        }
                                    } else {
                                        // With no stored ids, the first item that has a report id
                                        // sets the position and ends the loop.
                                        if (getQuestionResponse.getData().get(i).getReport() != null && !TextUtils.isEmpty(getQuestionResponse.getData().get(i).getReport().getReportId())) {
                                            AndyConstants.LastAnswerPos = i;
                                            break;
                                        }
                                    }
                                }

                                // Builds a fresh adapter from the server items, replacing any
                                // offline one.
                                setAdapter(getQuestionResponse.getData(), null);
                            } else {
                                binding.mRvQuestion.setVisibility(View.GONE);
                                binding.mTvNoDataAvailableQuestion.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A false status shows the server's message; the progress dialog was
                            // already removed above.
                            AndyUtils.showToast(getQuestionResponse.getMessage(), QuestionListActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetQuestionResponse> call, Throwable t) {
                    // The first failure retries once with fresh preference values and the same
                    // schedule. The flag is a field that this code never sets back to true, so
                    // later failures, including upload ones, go straight to the toast.
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        callGetQuestionAPI(preferenceHelper.getUserID(), preferenceHelper.getCategoryID(), preferenceHelper.getStoreID(), AndyUtils.GetTodayDate(), schedule, preferenceHelper.getSubCategoryID());
                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), QuestionListActivity.this);
                    }
                }
            });
        } else {
            // Reached only if the network is lost between the caller's check and this one; the
            // dialog is removed silently.
            AndyUtils.removeSimpleProgressDialog();
        }
    }

    //for Set Adapter
    private void setAdapter(List<DataItem> arrayListQuestion, List<QuestionModel> allQuestionData) {
        // Each call creates a new layout manager and a new adapter, discarding the previous ones.
        binding.mRvQuestion.setVisibility(View.VISIBLE);
        binding.mTvNoDataAvailableQuestion.setVisibility(View.GONE);
        RecyclerView.LayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(QuestionListActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.mRvQuestion.setLayoutManager(mLayoutManager);
        questionAdapter = new QuestionAdapter(QuestionListActivity.this, arrayListQuestion,allQuestionData, preferenceHelper, storeManagerDatabase);
        binding.mRvQuestion.setAdapter(questionAdapter);

    }

    //For onClick
    @Override
    public void onClick(View view) {
        // The view id decides the action: back closes the screen, log out opens the confirm
        // dialog, sync uploads stored reports.
        switch (view.getId()) {
            case R.id.mLLBack:
                finish();
                break;
            case R.id.mLLLogOut:
                // The logout dialog receives the preferences and the database so it can act on
                // both.
                AndyUtils.showAlertDialogLogOut(QuestionListActivity.this, preferenceHelper, storeManagerDatabase);
                break;
            case R.id.mLLSync:
                syncDataUpload();
                break;
        }
    }

    //for sync data upload
    private void syncDataUpload() {
        if (AndyUtils.isNetworkAvailable(QuestionListActivity.this)) {
            // A sync starts only when stored reports exist. The counter is reset first, so
            // successes from an earlier sync are not counted toward this one.
            if (storeManagerDatabase != null && storeManagerDatabase.getAllReportDetail() != null && storeManagerDatabase.getAllReportDetail().size() > 0) {
                syncedCount = 0;
                customDialog(QuestionListActivity.this);
            }
        } else {
            // Without a network no upload starts, and a no-connection dialog is shown instead.
            AndyUtils.DialogForNoInternetConnection(QuestionListActivity.this);
        }
    }

    //For Generate Report API with action note and notes Image API Call
    private void callGenerateReportWithImageAPI(RequestBody user_id, RequestBody category_id, RequestBody store_id, RequestBody question_id, RequestBody answer, RequestBody note, MultipartBody.Part action_note_image1, MultipartBody.Part action_note_image2, MultipartBody.Part action_note_image3, MultipartBody.Part action_note_image4, MultipartBody.Part image1, MultipartBody.Part image2, MultipartBody.Part image3, MultipartBody.Part image4, RequestBody time, RequestBody date, String id, int totalCount) {
        // totalCount is the number of successes that ends the sync; id is kept only so the retry
        // below can pass it on.
        if (AndyUtils.isNetworkAvailable(QuestionListActivity.this)) {
            Call<CommonResponse> commonResponseCallAPI = apiInterface.callGenerateReportWithImageAPI(user_id, category_id, store_id, question_id, answer, note, action_note_image1, action_note_image2, action_note_image3, action_note_image4, image1, image2, image3, image4, time, date);
            commonResponseCallAPI.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    // A response without a body neither counts as a success nor shows a message,
                    // so the stored reports are kept.
                    CommonResponse commonResponse = response.body();
                    if (commonResponse != null) {
                        if (commonResponse.isStatus()) {

                            // Pending data is cleared only once every stored report of this sync
                            // has succeeded, in whatever order the answers come. With 3 stored
                            // reports, the third success truncates the table and hides the sync
                            // button; if any report fails, all 3 stay for the next sync.
                            if(++syncedCount == totalCount){
                                AndyUtils.removeSimpleProgressDialog();
                                preferenceHelper.putQuestionIDs(" ");
                                storeManagerDatabase.truncateDB();
                                binding.mToolbar.mLLSync.setVisibility(View.GONE);
                            }
                        } else {
                            // A rejected report does not raise syncedCount, so the table is not
                            // truncated in this sync.
                            AndyUtils.showToast(commonResponse.getMessage(), QuestionListActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // The one-retry flag is shared with question loading, so a retry already spent
                    // there leaves none for uploads.
                    if (isAPIErrorGenerate) {
                        isAPIErrorGenerate = false;
                        // The retry passes the current stored count, so the all-sent check
                        // compares against the table as it is now.
                        callGenerateReportWithImageAPI(user_id, category_id, store_id, question_id, answer, note, action_note_image1, action_note_image2, action_note_image3, action_note_image4, image1, image2, image3, image4, time, date, id, storeManagerDatabase.getAllReportDetail().size());
                    } else {
                        // After the retry is spent, the dialog is removed and a generic retry
                        // message is shown; the report stays stored.
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(getResources().getString(R.string.please_try_again_msg), QuestionListActivity.this);
                    }
                }
            });
        } else {
            // Losing the network mid-sync removes the dialog and shows the no-connection dialog;
            // the report is not sent.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(QuestionListActivity.this);
        }
    }


    //For Custom Dialog
    public void customDialog(Activity activity) {
        try {
            // The dialog layout is inflated with no parent because the AlertDialog supplies its
            // own window.
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.dialog_layout, null, false);
            TextView mTvTitle = dialogView.findViewById(R.id.mTvTitle);
            TextView mTvSubTitle = dialogView.findViewById(R.id.mTvSubTitle);
            ProgressBar mProgressBar = dialogView.findViewById(R.id.mProgressBar);

            // The dialog cannot be cancelled by back or by an outside touch, so only the tick
            // runnable's dismiss branch closes it.
            final AlertDialog notifyDialog = new AlertDialog.Builder(activity).setView(dialogView).setCancelable(false).create();
            // A transparent window background lets the inflated layout's own background show
            // alone.
            notifyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            notifyDialog.setCanceledOnTouchOutside(false);

            // Created on the main thread in this activity, so every tick runs on the UI thread and
            // may update the subtitle.
            final Handler h = new Handler();
            // Uploads one stored report per tick, matching the report id to the running count
            final Runnable r = new Runnable() {
                // The tick number, which also serves as the stored report id that the tick looks
                // for.
                int count = 0;

                public void run() {

                    try {
                        // The size is read again on every tick. Once the last success truncates
                        // the database, the size becomes 0 and the next tick goes to the dismiss
                        // branch.
                        if (count < storeManagerDatabase.getAllReportDetail().size()) {
                            // Incremented before matching, so the first tick looks for id 1.
                            // Example: ids 1, 2 and 3 upload on ticks 1 to 3; the fourth tick
                            // fails the size test and dismisses.
                            count++;
                            mTvSubTitle.setText("Sync Data....." + count + "/" + storeManagerDatabase.getAllReportDetail().size());
                            // The next tick is posted before this upload starts, so ticks come
                            // every 800 ms whether or not responses have arrived, and uploads can
                            // overlap.
                            h.postDelayed(this, 800);

                            for (int i = 0; i < storeManagerDatabase.getAllReportDetail().size(); i++) {
                                // A row uploads only when its id parses to the tick number. A
                                // non-numeric id throws into the catch below, but the next tick is
                                // already posted.
                                if (!TextUtils.isEmpty(storeManagerDatabase.getAllReportDetail().get(i).getId()) && (count == Integer.parseInt(storeManagerDatabase.getAllReportDetail().get(i).getId()))) {
                                    callReportAPI(storeManagerDatabase.getAllReportDetail().get(i).getId(),storeManagerDatabase.getAllReportDetail().get(i).getUser_id(), storeManagerDatabase.getAllReportDetail().get(i).getCategory_id(), storeManagerDatabase.getAllReportDetail().get(i).getStore_id(), storeManagerDatabase.getAllReportDetail().get(i).getQuestion_id(), storeManagerDatabase.getAllReportDetail().get(i).getQuestionAnswer(), storeManagerDatabase.getAllReportDetail().get(i).getActionNote(), storeManagerDatabase.getAllReportDetail().get(i).getImage1(), storeManagerDatabase.getAllReportDetail().get(i).getImage2(), storeManagerDatabase.getAllReportDetail().get(i).getImage3(), storeManagerDatabase.getAllReportDetail().get(i).getImage4(), storeManagerDatabase.getAllReportDetail().get(i).getImage5(), storeManagerDatabase.getAllReportDetail().get(i).getImage6(), storeManagerDatabase.getAllReportDetail().get(i).getImage7(), storeManagerDatabase.getAllReportDetail().get(i).getImage8(), storeManagerDatabase.getAllReportDetail().get(i).getTime(), storeManagerDatabase.getAllReportDetail().get(i).getDate());
                                    break;
                                }
                            }
                        } else {
                            // Dismissing posts nothing further, which ends the tick chain.
                            if (notifyDialog != null && notifyDialog.isShowing()) {
                                notifyDialog.dismiss();
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // The first tick runs 800 ms after this call, by which time the dialog below is
            // showing.
            h.postDelayed(r, 800);

            if (notifyDialog != null && !notifyDialog.isShowing()) {
                notifyDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //For Report API call
    private void callReportAPI(String id ,String user_id, String category_id, String store_id, String question_id, String questionAnswer, String actionNote, String image1, String image2, String image3, String image4, String image5, String image6, String image7, String image8, String time, String date) {
        // Stored image1 to image4 are sent as the action note image parts, and image5 to image8 as
        // image1 to image4. The current stored count is passed as the number of successes that
        // empties the table.
        callGenerateReportWithImageAPI(AndyUtils.makeTextRequestBody(user_id),
                AndyUtils.makeTextRequestBody(category_id),
                AndyUtils.makeTextRequestBody(store_id),
                AndyUtils.makeTextRequestBody(question_id),
                AndyUtils.makeTextRequestBody(questionAnswer),
                AndyUtils.makeTextRequestBody(actionNote),
                AndyUtils.makeImageMultipartParam(image1, "action_note_image1"),
                AndyUtils.makeImageMultipartParam(image2, "action_note_image2"),
                AndyUtils.makeImageMultipartParam(image3, "action_note_image3"),
                AndyUtils.makeImageMultipartParam(image4, "action_note_image4"),
                AndyUtils.makeImageMultipartParam(image5, "image1"),
                AndyUtils.makeImageMultipartParam(image6, "image2"),
                AndyUtils.makeImageMultipartParam(image7, "image3"),
                AndyUtils.makeImageMultipartParam(image8, "image4"),
                AndyUtils.makeTextRequestBody(time),
                AndyUtils.makeTextRequestBody(date), id, storeManagerDatabase.getAllReportDetail().size());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared last-answered position to -1 when this screen is destroyed, so a new
        // instance starts unmarked until a load sets it again.
        AndyConstants.LastAnswerPos = - 1;
    }
}
