/*
 * Shows ShareProduct items in activity_hd_product_item rows. refreshView casts the holder built by
 * createViewHolder to ProductHolder, and bindProduct fills its logo, title and content from the
 * item.
 */
package com.ixtetix.quickloan.adapter2;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.ShareProduct;
import com.ixtetix.quickloan.adapter.holder.common.ProductHolder;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

/**
 * @Description 商品显示适配器
 */
public class ProductAdapter extends BaseListAdapter
{
	@Override
	protected ExpandableListDelegate initViewHolder( View convertView )
	{
		return createViewHolder( convertView );
	}

	@Override
	protected void refreshView( int groupPos, ExpandableListDelegate holder )
	{
		bindProduct( groupPos, ( ProductHolder ) holder );
	}
	
	@Override
	public int getConvertViewResId()
	{
		return R.layout.activity_hd_product_item;
	}
	
	protected void bindProduct( int groupPos, ProductHolder holder )
	{
		// Items must be ShareProduct. The logo is loaded from the icon URL with R.mipmap.app_logo
		// as the second argument, and the title and content are set on every bind, so recycled
		// rows are fully overwritten.
		final ShareProduct product = ( ShareProduct ) getItem( groupPos );
		holder.getLogo().setImageUrl(product.getString( ShareProduct.ShareProductField.icon ), R.mipmap.app_logo);
		holder.getTitle().setText( product.getString( ShareProduct.ShareProductField.title ) );
		holder.getContent().setText( product.getString( ShareProduct.ShareProductField.content ) );
	}
	
	protected ProductHolder createViewHolder( View convertView )
	{
		return new ProductHolder( convertView );
	}
}
