package sg.com.quarario.superstar.teacher.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected BaseActivity mActivity;
    protected List<T> list = new ArrayList<>();

    public BaseAdapter(BaseActivity activity) {
        this.mActivity = activity;
    }

    public BaseActivity getActivity() {
        return mActivity;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return list != null && position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public void add(T data) {
        list.add(data);
        notifyItemInserted(list.size() - 1);
    }

    public void addAll(List<T> data) {
        int start = list.size();
        list.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
