/*
 * Lists Play Billing ProductDetails as cards showing name, price and a credit amount, and outlines
 * the card at selectedIndex. Clicks on a card go to ItemClickListener3, which gets the adapter,
 * the holder and the product. Callers change the list or selectedIndex and then call refresh so
 * that every row is rebound.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InAppProductBinding
import com.android.billingclient.api.ProductDetails

class ProductAdapter(
    context: Context,
    val products: ArrayList<ProductDetails>,
    val onProductClick: (ProductDetails) -> Unit
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    var selectedIndex: Int = 0  // Track the selected index

    class ProductViewHolder(val binding: InAppProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = InAppProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int = products.size

    /** Redraws every row, e.g. after the list or the selection changed. */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        val binding = holder.binding

        binding.productName.text = product.name
        // This is null for products without a one-time offer, and then the price text is left
        // empty.
        val price = product.oneTimePurchaseOfferDetails?.formattedPrice
        binding.productPrice.text = price
        // Credit labels come from fixed product IDs. For example, "silver_pack" shows "500
        // credits", and any unknown ID gets a blank label.
        when (product.productId) {
            "bronze_pack" -> {
                binding.productQuantity.text = "100 credits"
            }
            "silver_pack" -> {
                binding.productQuantity.text = "500 credits"
            }
            "golden_pack" -> {
                binding.productQuantity.text = "1000 credits"
            }
            "platinum_pack" -> {
                binding.productQuantity.text = "5000 credits"
            }
            else -> {
                binding.productQuantity.text = ""
            }
        }

        binding.card.setOnClickListener(ItemClickListener3(this, holder, product))

        // With the default selectedIndex of 0, only the first card gets the 2-unit stroke until
        // the selection changes.
        if (selectedIndex == holder.adapterPosition) {
            binding.card.strokeWidth = 2 // Highlight the selected item
        } else {
            binding.card.strokeWidth = 0 // Remove highlight for unselected items
        }
    }
}
