/*
 * Builds the home screen in one long onCreate. It starts ad initialization and loads a banner
 * sized to the screen width, then reports the network state with a toast or a no-internet dialog.
 * It queues a news request and sets up three RecyclerViews and several buttons that open browser
 * or dialog activities. It registers an install-state listener with a shared update manager, and
 * onDestroy removes it again. It also counts launches in SharedPreferences to decide whether to
 * show a rate prompt, and showUpdateSnackbar queues an indefinite snackbar with an Install action.
 */
package com.valroria.carinformer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import e.h_2;

import connectivity.ConnectivityUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import l3.f_2;
import l3.g_2;

import app.news.AppUpdateResultListener;
import app.news.ArticleErrorListener;
import app.news.ArticleListListener;
import app.news.ArticleRequest;
import app.news.DialogClickListener;
import app.news.InstallStateUpdateListener;
import app.news.MainActionClickListener;

import p6.x;

import home.VehicleMenuAdapter;
import home.IconGridAdapter;

import r3.j2_2;
import r3.k2_2;
import r3.m2_2;
import r3.n2_2;
import r3.n_2;

import menu.MenuEntry;
import s4.bq;
import s4.lr;
import s4.o70;
import s4.pz;
import s4.st0;
import s4.x70;

import model.AdFormatEntry;
import model.RowItem;

/**
 * The fields are public and mutable: the news touch listener writes touchedView and
 * touchedPosition, and onDestroy depends on appUpdateManager and installStateListener having been
 * set in onCreate.
 */
public class MainActivity extends h_2 {

    public g_2 bannerAdView;
    public RecyclerView registrationRecycler;
    public RecyclerView newsRecycler;
    public List<RowItem> newsItems;
    public List<AdFormatEntry> registrationItems;
    public static final int DEFAULT_FLAG = 0;
    public InstallStateUpdateListener installStateListener;
    public j6.b_2 appUpdateManager;
    /**
     * Endpoint handed to ArticleRequest in onCreate; the news list comes from whatever this URL
     * returns.
     */
    public String newsUrl = "https://news.example/php/vehiclenews.php";
    public String titleKey="title";
    public String imageUrlKey="imageurl";
    public ArrayList<String> newsTitles;
    /**
     * Created with the object, unlike newsTitles and newsItems. A tap on a news row reads it by
     * adapter position, so its order has to match the rows of newsRecycler.
     */
    public ArrayList<String> newsLinks=new ArrayList<>();
    /**
     * Overwritten on each touch the news listener inspects; touchedView becomes null when no child
     * lies under the finger.
     */
    public int touchedPosition;
    public View touchedView;
    public JsonRequest newsRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // The body is empty, so nothing in this activity reacts when initialization reports its
        // status.
        p3.b_2 initializationListener = new p3.b_2() {
            @Override
            public void a(p3.a_2 initializationStatus) {
            }
        };

        // Initialize the Mobile Ads SDK
        n2_2 adsSettingManager = n2_2.c();
        // All the flag checks and flag changes happen under the lock on adsSettingManager.b, so
        // two callers cannot both pass the final else.
        synchronized (adsSettingManager.b) {
            // Once d is set, any later call on the instance from n2_2.c() only appends the
            // listener to list a, so the start-up work below runs at most once for that instance.
            if (adsSettingManager.d) {
                n2_2.c().a.add(initializationListener);
            } else if (adsSettingManager.e) {
                adsSettingManager.b();
            } else {
                // d is set before the work starts, so a call that arrives while that work is still
                // going takes the first branch instead of starting it twice.
                adsSettingManager.d = true;
                n2_2.c().a.add(initializationListener);
                try {
                    adsSettingManager.f(this);
                    adsSettingManager.c.P2(new m2_2(adsSettingManager));
                    adsSettingManager.c.F2(new pz());
                } catch (RemoteException e) {
                    x70.h("MobileAdsSettingManager initialization failed", e);
                }
                bq.c(this);
                // Both background paths need bq.D7 on. The flag from lr.a picks executor o70.a and
                // the flag from lr.b picks o70.b; otherwise e runs on this thread, as the log text
                // says.
                if ((Boolean) lr.a.e() && (Boolean) n_2.d.c.a(bq.D7)) {
                    x70.b("Initializing on bg thread");
                    o70.a.execute(new j2_2(adsSettingManager, this, initializationListener));
                } else if ((Boolean) lr.b.e() && (Boolean) n_2.d.c.a(bq.D7)) {
                    o70.b.execute(new k2_2(adsSettingManager, this, initializationListener));
                } else {
                    x70.b("Initializing on calling thread");
                    adsSettingManager.e(this, null, initializationListener);
                }
            }
        }


        FrameLayout frameLayout = findViewById(R.id.adView_home);
        bannerAdView = new g_2(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ads));
        frameLayout.addView(bannerAdView);
        l3.e_2.a_2 adRequestBuilder = new l3.e_2.a_2();
        l3.e_2 adRequest = new l3.e_2(adRequestBuilder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = a3.g_2.getMetrics(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to density-independent units before sizing the banner. For example, 1080
        // px at density 2.625 gives 411.43, which the cast truncates to 411.
        int adWidth = (int) (widthPixels / density);
        f_2 adSize = f_2.forWidth(this, adWidth);
        bannerAdView.setAdSize(adSize);

        bannerAdView.loadAd(adRequest);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Read before the branch so that both cellular toasts can append the operator name.
        String carrierName = manager.getNetworkOperatorName();
        // With no active network, Android 7 and later take the no-internet branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cm.getActiveNetwork() != null)
        {
            Network network = cm.getActiveNetwork();
            // The active network was found non-null just above, so only the capabilities lookup
            // can still come back empty.
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);

            // Capabilities can still be null here, and then no toast is shown at all. A network
            // that is neither Wi-Fi nor cellular is also silent.
            if(capabilities!=null)
            {
                if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                {
                    Toast.makeText(this,"Connected to Wi-Fi network\n" ,Toast.LENGTH_LONG).show();

                } else if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                {
                    Toast.makeText(this,"Connected to mobile network\n" + carrierName,Toast.LENGTH_LONG).show();

                }
            }
        }
        else if(Build.VERSION.SDK_INT>23)
        {
            Toast.makeText(this,"No Internet Connection.\nConnect to Internet Network",Toast.LENGTH_SHORT).show();

            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);

            // The dialog is set up by writing the title, message, OK text, its listener and icon
            // straight into the builder's params, and then b() is called on the builder.
            AlertController.b_2 alertParams = dlgAlert.a;
            alertParams.e = "No Internet Connection";

            alertParams.g = "It looks like your internet connection is off. Please turn it on and try again";
            // The OK listener is given this activity, so whatever it does on click can act on the
            // screen.
            DialogClickListener okListener = new DialogClickListener(MainActivity.this);
            alertParams.h = alertParams.a.getText(android.R.string.ok);
            alertParams.i = okListener;
            alertParams.c = android.R.drawable.ic_dialog_alert;

            dlgAlert.b();

        }
        else {
            // Legacy path for API levels below 23, and for API 23 with no active network; it
            // classifies the connection by NetworkInfo type instead of transport.
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            if (nInfo != null) {
                if (nInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    // The Wi-Fi toast appends getExtraInfo from a second getActiveNetworkInfo
                    // call, while the mobile toast appends carrierName instead.
                    Toast.makeText(this, "Connected to Wi-Fi network\n" + cm.getActiveNetworkInfo().getExtraInfo(), Toast.LENGTH_LONG).show();
                } else if (nInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    Toast.makeText(this, "Connected to mobile network\n" + carrierName, Toast.LENGTH_LONG).show();

                }
            }
        }




        // The success and error listeners both receive this activity, so the response handling
        // lives in those classes rather than here.
        newsRequest = new ArticleRequest(this, newsUrl, new ArticleListListener(MainActivity.this),
                new ArticleErrorListener(MainActivity.this));
        Log.v("JSON>>>>>>>>>>>>", "str2 "+newsRequest.toString());
        // Volley hands responses back on the main thread, so no callback can run until onCreate
        // returns, and by then newsTitles and newsItems below exist.
        Volley.newRequestQueue(this).add(newsRequest);


        // Fourteen service tiles, shown in the order they are added; the newline in each label
        // splits it over two lines in the tile.
        registrationItems = new ArrayList<>();

        registrationItems.add(new AdFormatEntry(R.drawable.temp_dl, "Temporary\nRegistration"));
        registrationItems.add(new AdFormatEntry(R.drawable.permanent, "Permanent\nRegistration"));
        registrationItems.add(new AdFormatEntry(R.drawable.renewal, "Renewal of\nRegistration"));

        registrationItems.add(new AdFormatEntry(R.drawable.duplicate, "Duplicate\nRC"));
        registrationItems.add(new AdFormatEntry(R.drawable.noc, "No Objection\nCertificate"));
        registrationItems.add(new AdFormatEntry(R.drawable.hp_endros, "HP\nEndorsement"));
        registrationItems.add(new AdFormatEntry(R.drawable.hp_termination, "HP\nTermination"));
        registrationItems.add(new AdFormatEntry(R.drawable.address_change, "Address\nChange"));
        registrationItems.add(new AdFormatEntry(R.drawable.reaasignment_vehicle, "Reassignment\nof Vehicle"));
        registrationItems.add(new AdFormatEntry(R.drawable.trade_cert, "Trade\nCertificate"));
        registrationItems.add(new AdFormatEntry(R.drawable.cert_issues, "Certificate\nIssues"));
        registrationItems.add(new AdFormatEntry(R.drawable.transfer, "Ownership\nTransfer"));
        registrationItems.add(new AdFormatEntry(R.drawable.diplomatic_vehicle, "Diplomatic\nVehicles"));

        registrationItems.add(new AdFormatEntry(R.drawable.reg_display, "Registration\nDisplay"));


        Context context = this.getApplicationContext();
        st0 updateComponent;
        // Lazily create the shared instance
        synchronized (j6.d_2.class) {
            // The check and the assignment run under the class lock so that concurrent callers
            // build only one st0. It is built from the application context when one exists and
            // from context otherwise.
            if (j6.d_2.r == null) {
                Context appContext = context.getApplicationContext();
                j6.d_2.r = new st0(new j6.g_2(appContext != null ? appContext : context));
            }
            updateComponent = j6.d_2.r;
        }
        // The manager is pulled out of the shared component, so every screen that does this gets
        // it from the same st0.
        j6.b_2 appUpdateManager = (j6.b_2) ((x) updateComponent.g).zza_2();
        this.appUpdateManager = appUpdateManager;
        InstallStateUpdateListener listener = new InstallStateUpdateListener(this);
        this.installStateListener = listener;
        // Registered here and removed in onDestroy; the two calls must stay paired, or the shared
        // manager keeps a listener that points at a destroyed activity.
        appUpdateManager.b(listener);

        // The update result is passed, on executor u6.e_2.a, to a listener that holds this
        // activity.
        appUpdateManager.d().b(u6.e_2.a, new AppUpdateResultListener(MainActivity.this));

        newsTitles=new ArrayList<>();
        newsItems = new ArrayList<>();
        registrationRecycler = findViewById(R.id.recyclerView2);
        newsRecycler = findViewById(R.id.recyclerView3);

        // Both lists scroll sideways with nested scrolling off, so they scroll on their own axis
        // without passing scroll to a parent.
        newsRecycler.setHasFixedSize(true);
        newsRecycler.setNestedScrollingEnabled(false);
        newsRecycler.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL,false));
        registrationRecycler.setHasFixedSize(true);
        registrationRecycler.setNestedScrollingEnabled(false);
        registrationRecycler.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL,false));
        registrationRecycler.setNestedScrollingEnabled(false);

        IconGridAdapter registrationServices = new IconGridAdapter(this, registrationItems);

        registrationRecycler.setAdapter(registrationServices);

        // Added straight to the list's item-touch listeners. It watches every touch on
        // newsRecycler and never consumes any.
        newsRecycler.G.add(new RecyclerView.o() {
            GestureDetector gestureDetector = new GestureDetector(MainActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });


            @Override
            public void b(RecyclerView recyclerView, MotionEvent e) {

            }

            @Override
            public boolean a(RecyclerView recyclerView, MotionEvent e) {
                float x = e.getX();
                float y = e.getY();
                View childUnder = null;
                // Find the topmost child under the touch point
                for (int i = recyclerView.v.e() - 1; i >= 0; i--) {
                    final View view = recyclerView.v.d(i);
                    final float translationX = view.getTranslationX();
                    final float translationY = view.getTranslationY();
                    // The bounds are shifted by the view's translation, so rows that are moving in
                    // an animation are hit where they appear, not where they are laid out.
                    if (x >= view.getLeft() + translationX &&
                            x <= view.getRight() + translationX &&
                            y >= view.getTop() + translationY &&
                            y <= view.getBottom() + translationY) {
                        childUnder = view;
                        break;
                    }
                }
                touchedView = childUnder;
                // The detector sees only events that land over a child. Its listener returns true
                // only from onSingleTapUp, so a press or a drag does not open anything.
                if (touchedView!= null && gestureDetector.onTouchEvent(e)) {
                    RecyclerView.ViewHolder holder = RecyclerView.K(touchedView);
                    // The adapter position is used as an index into newsLinks; position 2, for
                    // example, opens newsLinks.get(2).
                    touchedPosition = holder != null ? holder.e() : -1;
                    String url = newsLinks.get(touchedPosition);
                    // The link opens only when ConnectivityUtil reports a network; otherwise the
                    // user gets the same no-internet toast used elsewhere.
                    if (!ConnectivityUtil.isNetworkAvailable(touchedView.getContext())) {
                        Context contextNoInternet = touchedView.getContext();
                        Toast.makeText(contextNoInternet, "No Internet Connection.\nConnect to Internet Network", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent newsBrowserActivity = new Intent(MainActivity.this, BrowserActivityNormal.class);
                        newsBrowserActivity.putExtra("link", url);
                        startActivity(newsBrowserActivity);
                    }
                }
                // Returning false lets the list keep scrolling and lets row views still get their
                // own touches.
                return false;
            }

            @Override
            public void c(boolean b) {

            }
        });

        //Rate this app: record install date and launch count
        // Get Shared Preferences
        SharedPreferences rta = getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);

        // Get reference to Shared Preferences Editor for updating/creating new rta data
        SharedPreferences.Editor rtaEditor = rta.edit();

        // Check if install date has been stored before
        if(rta.getLong("rta_install_date", 0) == 0L) {
            // Have not initialized install date before
            // Set it to now
            Date now=new Date();
            // Try to get original install date from the package manager - else use now
            PackageManager packageManager = getPackageManager();

            // The package manager's first install time replaces now when it is available. If the
            // lookup throws, the current time is saved instead.
            try {
                PackageInfo info = packageManager.getPackageInfo(getPackageName(), 0);
                now = new Date(info.firstInstallTime);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            //Save updated install date to Shared Preferences
            rtaEditor.putLong("rta_install_date", now.getTime());
        }

        //updated launch times to Shared Preferences
        int launchTimes = rta.getInt("rta_launch_times", 0) + 1;
        rtaEditor.putInt("rta_launch_times", launchTimes);

        //Commit changes thrown earlier
        rtaEditor.apply();

        //Read other data from Shared Preferences

        t7.f_2.a = new Date(rta.getLong("rta_install_date", 0));
        t7.f_2.b = rta.getInt("rta_launch_times", 0);
        t7.f_2.c = rta.getBoolean("rta_opt_out", false);
        // If no ask-later date was ever saved, the default of 0 becomes the epoch. That difference
        // is then always past the threshold, so only the install date limits the prompt.
        t7.f_2.d = new Date(rta.getLong("rta_ask_later_date", 0));

        //check for launch times and install days counts and display the Rate App dialog
        boolean shouldShowAppRater = false;

        // Opting out wins over both thresholds.
        if(t7.f_2.c) {
            shouldShowAppRater = false;
        } else {
            // Check for launch times
            if(t7.f_2.b >= t7.f_2.e.b) {
                shouldShowAppRater = true;
            } else {
                // Check for install date and ask later date
                long threshold = TimeUnit.DAYS.toMillis(t7.f_2.e.a);
                if(new Date().getTime() - t7.f_2.a.getTime() >= threshold
                        && new Date().getTime() - t7.f_2.d.getTime() >= threshold) {
                    shouldShowAppRater = true;
                }
            }
        }
        // If should show the app rater
        if(shouldShowAppRater) {
            AlertDialog.Builder rateDialogBuilder = new AlertDialog.Builder(this);
            WeakReference<AlertDialog> shownDialog = t7.f_2.f;
            // Only show when no rate dialog is currently alive
            if (shownDialog == null || shownDialog.get() == null) {
                AlertController.b_2 rateParams = rateDialogBuilder.a;
                rateParams.e = rateParams.a.getText(R.string.rta_dialog_title);
                rateParams.g = rateParams.a.getText(R.string.rta_dialog_message);
                rateParams.n = true;
                t7.a_2 okListener = new t7.a_2(this);
                rateParams.h = rateParams.a.getText(R.string.rta_dialog_ok);
                rateParams.i = okListener;
                t7.b_2 cancelListener = new t7.b_2(this);
                rateParams.l = rateParams.a.getText(R.string.rta_dialog_cancel);
                rateParams.m = cancelListener;
                t7.c_2 noListener = new t7.c_2(this);
                rateParams.j = rateParams.a.getText(R.string.rta_dialog_no);
                rateParams.k = noListener;
                rateParams.o = new t7.d_2(this);
                rateParams.p = new t7.e_2();
                // b() on the builder yields the AlertDialog that is stored, so the check above can
                // see that a rate dialog already exists.
                t7.f_2.f = new WeakReference<>(rateDialogBuilder.b());
            }
        }
        // This is assigned after the decision above, so the new thresholds govern later checks and
        // not this launch.
        t7.f_2.e = new t7.f_2.a_2(2, 3);

        String vehicleOwnerOnline = "Online Vehicle Owner Search";
        String desc1 = "Use vehicle number to find owner details online.";

        String vehicleOwnerSMS = "SMS Vehicle Owner Search";
        String desc2 = "Use vehicle number to find owner details through SMS.";

        String rtoServices = "RTO Services";
        String desc3 = "License, Ownership, Insurance etc.";

        String challanSearch="e-Challan Search";
        String desc4= "Pending challans of your vehicle";

        // The order of this array is the order of rows in the vertical menu list.
        MenuEntry[] items = {
                new MenuEntry(vehicleOwnerOnline,desc1,R.drawable.search),
                new MenuEntry(vehicleOwnerSMS,desc2,R.drawable.sms_search),
                new MenuEntry(rtoServices,desc3,R.drawable.rto_office),
                new MenuEntry(challanSearch,desc4,R.drawable.challan),
        };

        Button vehicleOwnerSearch=findViewById(R.id.button2);
        vehicleOwnerSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean connected = false;

                ConnectivityManager cm =
                        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // Here connected means only that a network or its capabilities are present, not
                // that the network actually reaches the internet.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    android.net.Network nw = cm.getActiveNetwork();
                    if (cm.getNetworkCapabilities(nw) == null) {
                        connected = false;
                    } else {
                        connected = true;
                    }
                } else {
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    if (activeNetwork == null) {
                        connected = false;
                    } else {
                        connected = true;
                    }
                }

                if(!connected)
                {
                    Toast.makeText(MainActivity.this,"No Internet Connection.\nConnect to Internet Network",Toast.LENGTH_SHORT).show();
                }
                else {
                    // The page opens in BrowserActivity with a fixed link extra, not in
                    // BrowserActivityNormal, which the news taps use.
                    Intent vehicleOwnerSearchActivity = new Intent(MainActivity.this, BrowserActivity.class);
                    vehicleOwnerSearchActivity.putExtra("link","https://m.facebook.com/vehicleownerdetail");
                    startActivity(vehicleOwnerSearchActivity);
                }
            }
        });

        Button policeHelp=findViewById(R.id.button3);
        policeHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help screen as its own activity without checking the network first.
                Intent emergencyDialogActivity = new Intent(MainActivity.this,EmergencyDialogActivity.class);
                startActivity(emergencyDialogActivity);
            }
        });

        ImageButton sideMenu=findViewById(R.id.imageView3);
        sideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sideMenuDialogActivity = new Intent(MainActivity.this,SideMenuDialogActivity.class);
                startActivity(sideMenuDialogActivity);
            }
        });

        // The menu list is vertical, while the two lists above scroll horizontally.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        VehicleMenuAdapter vehicleMenuAdapter = new VehicleMenuAdapter(items);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(vehicleMenuAdapter);

    }

    @Override
    public void onDestroy() {
        // The update manager outlives this screen, so the screen's listener leaves it here.
        appUpdateManager.a(installStateListener);
        // Calling super after removing the listener keeps the removal inside a live activity.
        super.onDestroy();
    }

    /**
     * Works much like Snackbar.make, done by hand. It picks a parent, inflates the snackbar
     * layout, attaches an Install action and queues the snackbar with the snackbar manager.
     */
    public final void showUpdateSnackbar() {
        // The walk starts at the window's root view rather than at the content view.
        final View view = (MainActivity.this.findViewById(android.R.id.content)).getRootView();
        ViewGroup parent1 = null;
        View view1 = view;
        View view2 = null;

        // A CoordinatorLayout or the content FrameLayout ends the search at once. Any other
        // FrameLayout is kept as a fallback, and a later match replaces it.
        do {
            if (view1 instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                parent1 = (ViewGroup) view1;
                break;
            } else if (view1 instanceof FrameLayout) {
                if (view1.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    parent1 = (ViewGroup) view1;
                    break;
                }
                else
                {
                    // It's not the content view but we'll use it as our fallback
                    parent1 = (ViewGroup) view1;
                }
            }

            if (view1 != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = view1.getParent();
                // The loop stops when a parent is not a View, which is the case above the root
                // view.
                view2 = (parent instanceof View) ? (View) parent : null;
            }

            view1 = view2;
        } while (view1 != null);


        // The search found no CoordinatorLayout and no FrameLayout, so there is nothing to attach
        // the snackbar to.
        if (parent1 == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. "
                    + "Please provide a valid view.");
        }


        Context context = parent1.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Looks up two theme attributes listed in Snackbar.s; a value of -1 means the theme does
        // not define that attribute.
        TypedArray a = context.obtainStyledAttributes(Snackbar.s);
        int styleText = a.getResourceId(0, -1);
        int textViewStyleId = a.getResourceId(1, -1);
        a.recycle();

        // The Material layout is used only when the theme defines both attributes; otherwise the
        // older design layout is inflated.
        boolean useMaterialLayout = styleText != -1 && textViewStyleId != -1;

        final SnackbarContentLayout contentLayout =
                (SnackbarContentLayout)
                        inflater.inflate(
                                useMaterialLayout
                                        ? R.layout.mtrl_layout_snackbar_include
                                        : R.layout.design_layout_snackbar_include,
                                parent1 ,
                                false );

        // The same content layout is passed twice, as the content view and as the second callback
        // argument.
        final Snackbar snackbar = new Snackbar(context, parent1, contentLayout, contentLayout);


        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText("New app is ready!");
        // Indefinite duration
        snackbar.e = -2;

        // The text is non-empty, so the first branch below never runs here and the action view is
        // always shown.
        String actionText = "Install";
        MainActionClickListener actionClickListener = new MainActionClickListener(MainActivity.this);

        TextView textView =  ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
        if (TextUtils.isEmpty(actionText)) {
            textView.setVisibility(View.GONE);
            textView.setOnClickListener(null);
            snackbar.r = false;
        } else {
            snackbar.r = true;
            textView.setVisibility(View.VISIBLE);
            textView.setText(actionText);
            // The click goes through e6.g_2, which receives both the snackbar and the
            // MainActionClickListener.
            textView.setOnClickListener(new e6.g_2(snackbar, actionClickListener));
        }


        // Colours only the Install action text; the message keeps the theme's colour.
        int actionColor = getResources().getColor(R.color.ad_text);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(actionColor);

        // Show the snackbar through the snackbar manager
        int duration = snackbar.i();
        com.google.android.material.snackbar.g_2 snackbarManager = com.google.android.material.snackbar.g_2.b();
        com.google.android.material.snackbar.g_2.b_2 managerCallback = snackbar.m;

        // All reads and writes of the manager's records c and d happen under the lock on
        // snackbarManager.a.
        synchronized (snackbarManager.a) {
            // If c(...) matches this callback, the record in c gets the new duration, pending
            // messages tied to it are removed, g is called on it, and the method returns.
            if (snackbarManager.c(managerCallback)) {
                com.google.android.material.snackbar.g_2.c_2 current = snackbarManager.c;
                current.b = duration;
                snackbarManager.b.removeCallbacksAndMessages(current);
                snackbarManager.g(snackbarManager.c);
                return;
            }
            // Otherwise the record in d is updated when it already belongs to this callback, or
            // replaced with a new one holding this duration.
            if (snackbarManager.d(managerCallback)) {
                snackbarManager.d.b = duration;
            } else {
                snackbarManager.d = new com.google.android.material.snackbar.g_2.c_2(duration, managerCallback);
            }
            // If a record is in c and a(c, 4) returns true, the method stops there and the
            // snackbar stays queued in d.
            if (snackbarManager.c != null && snackbarManager.a(snackbarManager.c, 4)) {
                return;
            }
            // With no such record in c, c is cleared and h is called.
            snackbarManager.c = null;
            snackbarManager.h();
        }

    }

}
