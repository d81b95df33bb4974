package es.zenmefen.grupoon.db.Pump;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.db.Utils.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the pumps of the logged server and swaps in an empty-state image and text when there are
 * none.
 */
public class PumpFragment extends Fragment {

  private TextView emptyTextView;
  private ImageView emptyImageView;
  RecyclerView recyclerView;
  private PumpViewModel mViewModel;
  private PumpAdapter mAdapter;

  public static PumpFragment newInstance() {
    return new PumpFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The ViewModel is scoped to this fragment and survives configuration changes, so the LiveData
    // query is not rebuilt on rotation.
    mViewModel = ViewModelProviders.of(this).get(PumpViewModel.class);
    //initialize adapter with an empty arraylist
    mAdapter = new PumpAdapter(getActivity(), new ArrayList<>());
    subscribeUiPumps();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View rootView = inflater.inflate(R.layout.recycler_view, container, false);
    recyclerView = rootView.findViewById(R.id.recycler_view);
    emptyImageView = rootView.findViewById(R.id.empty_image_view);
    emptyTextView = rootView.findViewById(R.id.empty_text_view);
    if (getActivity() != null) {
      emptyImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_petrol_station));
      emptyTextView.setText(R.string.no_pumps);
    }
    //set Layout and adapter
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(mAdapter);

    return rootView;
  }

  /**
   * Sets the data in the UI.
   * The PumpViewModel queries and uses the LiveData
   * that is returned from the PumpDao.selectAllPumpsFromIplace(iPlaceId) method.
   * Every time the data changes, onChanged gets called and the data is sent to the mAdapter
   */
  private void subscribeUiPumps() {
    // The observer is tied to the fragment's lifecycle, not its view. Values arrive only once the
    // fragment is started, which is after onCreateView has assigned the views used below.
    mViewModel.pumps.observe(this, pumps -> {
      // A null value is skipped, which keeps the last list and visibility on screen.
      if (pumps != null) {
        showPumpsInUi(pumps);
        // This runs after setData, so visibility follows the adapter's count rather than the
        // incoming list.
        setUpEmptyList(mAdapter.getItemCount());
      }
    });
  }

  /**
   * Shows the data in the UI.
   *
   * @param pumpList pumps to display
   */
  private void showPumpsInUi(@NonNull List<Pump> pumpList) {
    mAdapter.setData(pumpList);
  }

  /**
   * Destroys the DB instance when the Fragment is destroyed.
   */
  @Override
  public void onDestroy() {
    AppDatabase.destroyInstance();
    super.onDestroy();
  }

  private void setUpEmptyList(int itemCount) {
    recyclerView.setVisibility(itemCount == 0 ? View.GONE : View.VISIBLE);
    emptyImageView.setVisibility(itemCount == 0 ? View.VISIBLE : View.GONE);
    emptyTextView.setVisibility(itemCount == 0 ? View.VISIBLE : View.GONE);
  }
}
