package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RouteTable")
class RouteTable(@PrimaryKey(autoGenerate = true) @JvmField val id: Int, @JvmField val refreshTime: Int, @JvmField val alias: String, @JvmField val path: String) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is RouteTable) return false
        // Including id makes a row built before insert unequal to the stored copy that carries its
        // generated id.
        if (id != o.id) return false
        if (alias != o.alias) return false
        if (path != o.path) return false
        return refreshTime == o.refreshTime
    }

    override fun hashCode(): Int {
        return ((id.hashCode() * 31 + alias.hashCode()) * 31
                + path.hashCode()) * 31 + refreshTime.hashCode()
    }

    override fun toString(): String {
        return "RouteTable(id=" + id + ", alias=" + alias + ", path=" + path + ", refreshTime=" + refreshTime + ')'
    }
}
